/*
 * Holds four composable lambdas whose bodies come from ComposeButtonLambda, each created once at
 * class initialization under its own fixed key with tracking off. Every caller shares the single
 * instance per field, so the same object is handed out each time.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToolbarComposables {
    public static final ComposableLambda copyLambda = 
            ComposableLambdaKt.composableLambdaInstance(-2105357420, false, 
                    ComposeButtonLambda.copyButton);
    
    public static final ComposableLambda contactLambda = 
            ComposableLambdaKt.composableLambdaInstance(-912865874, false, 
                    ComposeButtonLambda.contactTelegramButton);
    
    public static final ComposableLambda copyActivationLambda = 
            ComposableLambdaKt.composableLambdaInstance(2058779056, false, 
                    ComposeButtonLambda.copyActivationButton);
    
    public static final ComposableLambda activateRetryLambda = 
            ComposableLambdaKt.composableLambdaInstance(1200787879, false, 
                    ComposeButtonLambda.activateRetryButton);
}

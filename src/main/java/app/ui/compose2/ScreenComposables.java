/*
 * Holds five composable lambdas for header, body, footer, item and empty content, each created
 * once at class initialization from a ComposableLambda2 body under its own fixed key with tracking
 * off. Static finals give every caller the same instance per field.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    public static final ComposableLambda headerComposable = 
            ComposableLambdaKt.composableLambdaInstance(811370817, false, 
                    ComposableLambda2.headerContent);
    
    public static final ComposableLambda bodyComposable = 
            ComposableLambdaKt.composableLambdaInstance(2007545858, false, 
                    ComposableLambda2.bodyContent);
    
    public static final ComposableLambda footerComposable = 
            ComposableLambdaKt.composableLambdaInstance(1412641152, false, 
                    ComposableLambda2.footerContent);
    
    public static final ComposableLambda itemComposable = 
            ComposableLambdaKt.composableLambdaInstance(1191904297, false, 
                    ComposableLambda2.itemContent);
    
    public static final ComposableLambda emptyComposable = 
            ComposableLambdaKt.composableLambdaInstance(1074267528, false, 
                    ComposableLambda2.emptyContent);
}

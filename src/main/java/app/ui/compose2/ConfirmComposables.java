/*
 * Holds six shared composable lambdas, each wrapping a content body from ComposableLambda2 or
 * ComposeButtonLambda. Every field is built once during class initialization and reused by all
 * callers; the class is abstract and has only static fields.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfirmComposables {
    /**
     * The integer is the key the runtime uses for this lambda's group and false creates the
     * instance untracked; each field here uses a distinct key.
     */
    public static final ComposableLambda confirmClear = 
            ComposableLambdaKt.composableLambdaInstance(-1762513022, false, 
                    ComposableLambda2.confirmClearContent);
    
    public static final ComposableLambda confirmDelete = 
            ComposableLambdaKt.composableLambdaInstance(697333473, false, 
                    ComposableLambda2.confirmDeleteContent);
    
    public static final ComposableLambda clearAllDialog = 
            ComposableLambdaKt.composableLambdaInstance(1918196487, false, 
                    ComposeButtonLambda.clearAllButton);
    
    public static final ComposableLambda chooseFileDialog = 
            ComposableLambdaKt.composableLambdaInstance(-438395683, false, 
                    ComposeButtonLambda.chooseTxtFileButton);
    
    public static final ComposableLambda importBoxDialog = 
            ComposableLambdaKt.composableLambdaInstance(1139130463, false, 
                    ComposeButtonLambda.importFromBoxButton);
    
    public static final ComposableLambda confirmImport = 
            ComposableLambdaKt.composableLambdaInstance(415101219, false, 
                    ComposableLambda2.confirmImportContent);
}

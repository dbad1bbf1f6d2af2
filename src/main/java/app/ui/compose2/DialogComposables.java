/*
 * Holds six composable lambdas, created once when the class initializes and shared by all call
 * sites. Each one pairs a fixed integer key with a body from ComposableLambda2 or
 * ComposeButtonLambda and passes false for the tracked flag, so the runtime does not track the
 * lambda instance itself.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposables {
    public static final ComposableLambda confirmDialog = 
            ComposableLambdaKt.composableLambdaInstance(460386882, false, 
                    ComposableLambda2.confirmDialogContent);
    
    public static final ComposableLambda cancelDialog = 
            ComposableLambdaKt.composableLambdaInstance(809331361, false, 
                    ComposableLambda2.cancelDialogContent);
    
    /**
     * This body comes from ComposeButtonLambda, unlike the confirm and cancel fields above, whose
     * bodies live in ComposableLambda2.
     */
    public static final ComposableLambda clearContactsDialog = 
            ComposableLambdaKt.composableLambdaInstance(1778829511, false, 
                    ComposeButtonLambda.clearContactsButton);
    
    public static final ComposableLambda selectAllDialog = 
            ComposableLambdaKt.composableLambdaInstance(-15281488, false, 
                    ComposeButtonLambda.selectAllButton);
    
    public static final ComposableLambda grantReadContactsDialog = 
            ComposableLambdaKt.composableLambdaInstance(995578452, false, 
                    ComposeButtonLambda.grantReadContactsButton);
    
    public static final ComposableLambda importDialog = 
            ComposableLambdaKt.composableLambdaInstance(2029355747, false, 
                    ComposableLambda2.importDialogContent);
}

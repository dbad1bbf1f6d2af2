/*
 * Holds five composable lambdas built once at class initialization, each wrapping a body from
 * ComposeButtonLambda or ComposableLambda2 under its own fixed key, so every caller shares one
 * instance per field.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContactComposables {
    public static final ComposableLambda importItem = 
            ComposableLambdaKt.composableLambdaInstance(1260403581, false, 
                    ComposeButtonLambda.importButton);
    
    public static final ComposableLambda cancelItem = 
            ComposableLambdaKt.composableLambdaInstance(-2056709402, false, 
                    ComposeButtonLambda.cancelReportButton);
    
    /**
     * The body here is ComposableLambda2.LAMBDA_27, and footerItem below uses LAMBDA_28; swapping
     * them swaps what the two fields render.
     */
    public static final ComposableLambda contactsItem = 
            ComposableLambdaKt.composableLambdaInstance(1573260904, false, 
                    ComposableLambda2.LAMBDA_27);
    
    public static final ComposableLambda confirmSendItem = 
            ComposableLambdaKt.composableLambdaInstance(1308922946, false, 
                    ComposeButtonLambda.importPendingButton);
    
    public static final ComposableLambda footerItem = 
            ComposableLambdaKt.composableLambdaInstance(-767789316, false, 
                    ComposableLambda2.LAMBDA_28);
}

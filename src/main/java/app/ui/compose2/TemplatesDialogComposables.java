/*
 * Holds five composable lambdas, each created untracked under a literal key when the class
 * initializes. templatesLambdaB is the one DialogContentComposable passes in its mode 1 branch.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TemplatesDialogComposables {
    public static final ComposableLambda templatesLambdaA;
    public static final ComposableLambda templatesLambdaB;
    public static final ComposableLambda templatesLambdaC;
    public static final ComposableLambda templatesLambdaD;
    public static final ComposableLambda templatesLambdaE;

    static {
        // The wrapped lambdas come from ButtonLabelLambda and ComposableSingletons. The first read
        // of any field runs this block, so all five exist before that read returns.
        templatesLambdaA = ComposableLambdaKt.composableLambdaInstance(-1372419415, false, ButtonLabelLambda.closeButton);
        templatesLambdaB = ComposableLambdaKt.composableLambdaInstance(249463020, false, ButtonLabelLambda.clearAllButton);
        templatesLambdaC = ComposableLambdaKt.composableLambdaInstance(1239829122, false, ComposableSingletons.templatesLabel);
        templatesLambdaD = ComposableLambdaKt.composableLambdaInstance(-156343650, false, ButtonLabelLambda.useButton);
        templatesLambdaE = ComposableLambdaKt.composableLambdaInstance(1495898656, false, ButtonLabelLambda.deleteButton);
    }
}

/*
 * Holds five composable lambdas that are built once, when the class is first initialized. Each is
 * then read from a public static final field, so every caller gets the same instance instead of a
 * new wrapper per composition.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {
    public static final ComposableLambda singletonLambdaA;
    public static final ComposableLambda singletonLambdaB;
    public static final ComposableLambda singletonLambdaC;
    public static final ComposableLambda singletonLambdaD;
    public static final ComposableLambda singletonLambdaE;

    static {
        // Each composableLambdaInstance call wraps a lambda from ComposableSingletons or
        // ButtonLabelLambda under its own fixed integer key. The false argument creates the
        // wrapper untracked. The first read of any field runs this whole block, so all five are
        // created together.
        singletonLambdaA = ComposableLambdaKt.composableLambdaInstance(-1268723244, false, ComposableSingletons.importVcfLabel);
        singletonLambdaB = ComposableLambdaKt.composableLambdaInstance(-363371277, false, ComposableSingletons.backIconButton);
        singletonLambdaC = ComposableLambdaKt.composableLambdaInstance(-80536935, false, ButtonLabelLambda.clearButton);
        singletonLambdaD = ComposableLambdaKt.composableLambdaInstance(1327612866, false, ButtonLabelLambda.selectAllButton);
        singletonLambdaE = ComposableLambdaKt.composableLambdaInstance(1588517359, false, ButtonLabelLambda.chooseVcfButton);
    }
}

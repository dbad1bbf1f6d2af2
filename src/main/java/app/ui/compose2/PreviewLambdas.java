/*
 * Creates two composable lambdas once at class load, each wrapping a ComposableLambda2 body under
 * its own fixed key with tracking turned off.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(2009864087, false, ComposableLambda2.LAMBDA_0);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-1336186926, false, ComposableLambda2.LAMBDA_1);
}

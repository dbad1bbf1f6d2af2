package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared lambdas built once at class load, and each integer key must stay unique and unchanged.
 * lambdaB is the variant 0 content of ScreenContentLambda. E and F come from
 * ScreenComposableBodies.
 */
public abstract class ScreenLambdas {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-402098839, false, ComposableBodies.screenLambdaA);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-1880771192, false, ComposableBodies.screenLambdaB);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1969420183, false, ComposableBodies.screenLambdaC);
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(1092341696, false, ComposableBodies.screenLambdaD);
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(127171886, false, ScreenComposableBodies.screenLambdaE);
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(1178883952, false, ScreenComposableBodies.screenLambdaF);
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(-1131512246, false, ComposableBodies.screenLambdaG);
}

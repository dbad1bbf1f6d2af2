package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared lambdas built once at class load, and each integer key must stay unique and unchanged.
 * lambdaB is the variant 0 content of ScreenContentLambda. E and F come from
 * ComposeButtonLambda.
 */
public abstract class ScreenLambdas {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-402098839, false, ComposableLambda2.LAMBDA_2);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-1880771192, false, ComposableLambda2.LAMBDA_3);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1969420183, false, ComposableLambda2.LAMBDA_4);
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(1092341696, false, ComposableLambda2.LAMBDA_5);
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(127171886, false, ComposeButtonLambda.clearButton);
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(1178883952, false, ComposeButtonLambda.nextButton);
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(-1131512246, false, ComposableLambda2.LAMBDA_6);
}

/*
 * Holds eleven composable lambdas, each wrapped once in the static initializer and exposed through
 * a public static final field. Every composition that reads a field gets the same instance.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposables2 {
    public static final ComposableLambda dialogLambdaA;
    public static final ComposableLambda dialogLambdaB;
    public static final ComposableLambda dialogLambdaC;
    public static final ComposableLambda dialogLambdaD;
    public static final ComposableLambda dialogLambdaE;
    public static final ComposableLambda dialogLambdaF;
    public static final ComposableLambda dialogLambdaG;
    public static final ComposableLambda dialogLambdaH;
    public static final ComposableLambda dialogLambdaI;
    public static final ComposableLambda dialogLambdaJ;
    public static final ComposableLambda dialogLambdaK;

    static {
        // Each entry calls composableLambdaInstance with a literal key and tracked set to false.
        // The runtime uses the key to identify that lambda's group, so editing a key changes its
        // identity, while reordering these lines does not.
        dialogLambdaA = ComposableLambdaKt.composableLambdaInstance(210523220, false, ComposableSingletons.sendTitle);
        dialogLambdaB = ComposableLambdaKt.composableLambdaInstance(1622227605, false, ComposableSingletons.sendIconButton);
        // The wrapped lambdas come from three holders: ComposableSingletons, ComposeButtonLambda
        // and ButtonLabelLambda. This class only wraps them and adds no behavior of its own.
        dialogLambdaC = ComposableLambdaKt.composableLambdaInstance(-1634579419, false, ComposeButtonLambda.backButton);
        dialogLambdaD = ComposableLambdaKt.composableLambdaInstance(132909758, false, ComposeButtonLambda.stopSendButton);
        dialogLambdaE = ComposableLambdaKt.composableLambdaInstance(-1058025017, false, ComposeButtonLambda.startButton);
        dialogLambdaF = ComposableLambdaKt.composableLambdaInstance(-1507850534, false, ButtonLabelLambda.pauseButton);
        dialogLambdaG = ComposableLambdaKt.composableLambdaInstance(-281650543, false, ButtonLabelLambda.resumeButton);
        dialogLambdaH = ComposableLambdaKt.composableLambdaInstance(-971841727, false, ButtonLabelLambda.openProgressButton);
        dialogLambdaI = ComposableLambdaKt.composableLambdaInstance(1221397322, false, ComposableSingletons.delaySecondsLabel);
        dialogLambdaJ = ComposableLambdaKt.composableLambdaInstance(-1721038664, false, ComposableSingletons.swapAfterNLabel);
        // The letters A to K follow initialization order. Under JVM class-initialization rules,
        // the first read of any of these fields runs this whole block, so all eleven are created
        // together before that read returns.
        dialogLambdaK = ComposableLambdaKt.composableLambdaInstance(2145993970, false, ComposeButtonLambda.scheduleGraceButton);
    }
}

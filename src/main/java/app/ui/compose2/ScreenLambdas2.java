/*
 * Creates five shared composable lambdas once at class load, each wrapping a singleton body under
 * a fixed key. The keys for schedulesLambda, arrowLambda and plusLambda equal the trace keys
 * inside the ComposableSingletons bodies they wrap, so a key changed on one side should be changed
 * on the other.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenLambdas2 {
    public static final ComposableLambda arrowLambda;
    public static final ComposableLambda dialogOneLambda;
    public static final ComposableLambda dialogTwoLambda;
    public static final ComposableLambda plusLambda;
    public static final ComposableLambda schedulesLambda;

    static {
        schedulesLambda = ComposableLambdaKt.composableLambdaInstance(636425357, false, ComposableSingletons.schedulesTitle);
        arrowLambda = ComposableLambdaKt.composableLambdaInstance(-1307055090, false, ComposableSingletons.arrowLabel);
        dialogOneLambda = ComposableLambdaKt.composableLambdaInstance(-1049054977, false, ComposeButtonLambda.refreshButton);
        plusLambda = ComposableLambdaKt.composableLambdaInstance(-1921028650, false, ComposableSingletons.plusLabel);
        dialogTwoLambda = ComposableLambdaKt.composableLambdaInstance(1242628797, false, ComposeButtonLambda.cancelScheduleButton);
    }
}

/*
 * Composes the reports screen's bar by handing three remembered lambdas to h0.y_2.b: a title made
 * from caseIndex, ScreenContentLambda variant 10 bound to the click action, and ScreenLambda3
 * variant 2 bound to the launcher, view model and state.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportsScreenLambda implements Function2 {
    public final int caseIndex;

    @Override
    public final Object invoke(Object composer, Object rawChanged) {
        return invoke((Composer) composer, ((Number) rawChanged).intValue());
    }

    public final Unit invoke(Composer composer, int changed) {
        // Low two bits equal to 2 mean no argument changed, so a skipping composer reuses the last
        // output and nothing else runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1495727621, changed, -1, "com.db.bulksms.ui.ReportsScreen.<anonymous> (ReportScreens.kt:279)");
        }
        // Each integer key names a remembered lambda across recompositions, so keys must stay
        // unique; 266377931 is also the trace key of ScreenContentLambda variant 10.
        h0.y_2.b(ComposableLambdaKt.rememberComposableLambda(-2105338935, true, ReportsTitleContentKt.ReportsTitleContent(this.caseIndex), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(266377931, true, new ScreenContentLambda(this.content, 10), composer, 54), ComposableLambdaKt.rememberComposableLambda(2087609844, true, new ScreenLambda3(this.callbacks, this.drawerState, this.pagerState, 2), composer, 54), 0.0f, null, null, composer, 3462, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public ReportsScreenLambda(int caseIndex, Function0 clickAction, ManagedActivityResultLauncher importController, app.ui.compose2.AppViewModel appViewModel, State state) {
        this.caseIndex = caseIndex;
        // Field names don't follow what is stored: content holds the click action, callbacks the
        // launcher, drawerState the view model and pagerState the State.
        this.content = clickAction;
        this.callbacks = importController;
        this.drawerState = appViewModel;
        this.pagerState = state;
    }

    public final Function0 content;
    public final ManagedActivityResultLauncher callbacks;
    public final app.ui.compose2.AppViewModel drawerState;
    public final State pagerState;
}

package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.helpers.AppNavigation;

/**
 * Re-invokes the app's navigation host with the saved change flags; every kind does the same.
 */
public final class ActionLambda implements Function2 {
    public final int changed;
    public final int kind;

    public ActionLambda(int i, int i1) {
        this.kind = i1;
        this.changed = i;
    }

    // kind selects which list item composable is re-invoked
    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (i) {
            case 0:
                // The low bit is set so the item is forced to recompose.
                AppNavigation.navHost(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                AppNavigation.navHost(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback for a screen composable: the runtime calls it with a Composer and an Integer of
 * changed flags, and it recomposes the chosen screen with the action and flags captured when the
 * wrapper was built.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import screens.SetupScreens;
import app.helpers.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda that calls SetupScreen when mode is 0. Every other mode calls SettingsScreen.
 */
public final class ComposableWrapper implements Function2<Object, Object, Unit> {

    public final Function0 action;
    public final int flags;
    public final int mode;

    public ComposableWrapper(Function0 action, int flags, int mode) {
        this.mode = mode;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object composer, Object changeFlag) {
        Composer comp = (Composer) composer;
        int condition = ((Integer) changeFlag).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, and that
        // result, not the changeFlag argument, is what the screen receives.
        int flag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        
        switch (mode) {
            case 0: {
                SetupScreens.SetupScreen(action, comp, flag);
                break;
            }
            default: {
                UiHelpers.SettingsScreen(action, comp, flag);
                break;
            }
        }
        
        return Unit.INSTANCE;
    }
}

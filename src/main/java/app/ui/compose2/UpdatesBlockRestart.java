/*
 * Restart callback for the updates block: it keeps every argument of UpdatesBlock together with
 * the changed flags and, when the runtime calls it with a Composer, recomposes UpdatesBlock with
 * the same state, enabled flag and three actions.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import update.UpdateUiState;

public final class UpdatesBlockRestart implements Function2<Object, Object, Unit> {

    public final UpdateUiState uiState;
    public final boolean enabled;
    public final Function0 checkAction;
    public final Function0 downloadAction;
    public final Function0 installAction;
    public final int flags;

    public UpdatesBlockRestart(UpdateUiState uiState, boolean enabled,
            Function0 checkAction, Function0 downloadAction,
            Function0 installAction, int flags) {
        this.uiState = uiState;
        this.enabled = enabled;
        this.checkAction = checkAction;
        this.downloadAction = downloadAction;
        this.installAction = installAction;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object composer, Object changeFlag) {
        Composer comp = (Composer) composer;
        int condition = ((Integer) changeFlag).intValue();
        // Flags come from the stored value with bit 0 set, then adjusted by updateChangedFlags;
        // the changeFlag argument is cast but does not feed into this value.
        int flag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        UiHelpers.UpdatesBlock(uiState, enabled, checkAction, downloadAction, installAction, comp, flag);
        return Unit.INSTANCE;
    }
}

package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers.UiHelpers;
import base.Unit;
import functions.BinaryLambda;
import functions.ClickAction;
import update.UpdateUiState;

/**
 * Restart lambda that forwards the captured update state and its three actions to UpdatesBlock.
 * Bit 0 is set on the flags before they are passed on.
 */
public final class ComposableWrapperWithToggle implements BinaryLambda {

    public final UpdateUiState uiState;
    public final boolean enabled;
    public final ClickAction checkAction;
    public final ClickAction downloadAction;
    public final ClickAction installAction;
    public final int flags;

    public ComposableWrapperWithToggle(UpdateUiState uiState, boolean enabled,
            ClickAction checkAction, ClickAction downloadAction,
            ClickAction installAction, int flags) {
        this.uiState = uiState;
        this.enabled = enabled;
        this.checkAction = checkAction;
        this.downloadAction = downloadAction;
        this.installAction = installAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changeFlag) {
        Composer comp = (Composer) composer;
        int condition = ((Integer) changeFlag).intValue();
        int flag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        UiHelpers.UpdatesBlock(uiState, enabled, checkAction, downloadAction, installAction, comp, flag);
        return Unit.INSTANCE;
    }
}

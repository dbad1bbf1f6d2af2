package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers.AppHelpers;
import app.helpers.ComposeScreens;
import app.helpers.LazyColumnKt;
import base.Action;
import base.Unit;
import functions.BinaryLambda;
import functions.ClickAction;
import functions.OneArgFunction;

/**
 * Restart lambda for four screens selected by mode: 0 is contacts import, 1 is text import, 2 is
 * recipients, and any other value is reports.
 */
public final class ComposableWrapperWithFlags implements BinaryLambda {

    public final int mode;
    public final RecipientViewModel viewModel;
    public final ClickAction action;
    public final Action handler;
    public final int flags;

    public ComposableWrapperWithFlags(RecipientViewModel viewModel, ClickAction action,
            Action handler, int flags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.action = action;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changeFlag) {
        switch (mode) {
            case 0: {
                // In modes 0 to 2, handler must be a ClickAction. The default branch casts it to
                // OneArgFunction. A mismatched handler throws ClassCastException.
                ClickAction callback = (ClickAction) this.handler;
                Composer comp = (Composer) composer;
                int condition = ((Integer) changeFlag).intValue();
                
                // Bit 0 is set on the captured flags before updateChangedFlags. The incoming
                // changeFlag is not forwarded.
                int flag0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppHelpers.ContactsImportScreen(viewModel, action, callback, comp, flag0);
                break;
            }
            case 1: {
                ClickAction callback = (ClickAction) this.handler;
                Composer comp = (Composer) composer;
                int condition = ((Integer) changeFlag).intValue();
                
                int flag0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppHelpers.ImportTextScreen(viewModel, action, callback, comp, flag0);
                break;
            }
            case 2: {
                ClickAction callback = (ClickAction) this.handler;
                Composer comp = (Composer) composer;
                int condition = ((Integer) changeFlag).intValue();
                
                int flag0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LazyColumnKt.SendListScreen(viewModel, action, callback, comp, flag0);
                break;
            }
            default: {
                OneArgFunction callback = (OneArgFunction) this.handler;
                Composer comp = (Composer) composer;
                int condition = ((Integer) changeFlag).intValue();
                
                int flag0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeScreens.ReportsScreen(viewModel, action, callback, comp, flag0);
                break;
            }
        }
        
        return Unit.INSTANCE;
    }
}

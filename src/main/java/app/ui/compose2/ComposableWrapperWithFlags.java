/*
 * Restart callback shared by four screens: the runtime passes a Composer and an Integer, and the
 * mode picks which screen to recompose with the captured view model, action, handler and flags.
 * Modes 0, 1 and 2 go to the contacts import, text import and VCF import screens; every other mode
 * goes to the reports screen. Each branch builds the flags it passes on from the stored value
 * rather than from the changeFlag argument.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers.AppHelpers;
import app.helpers.ComposeScreens;
import app.helpers.LazyColumnKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableWrapperWithFlags implements Function2<Object, Object, Unit> {

    public final int mode;
    /**
     * The same view model instance is handed to whichever screen the mode selects.
     */
    public final RecipientViewModel viewModel;
    public final Function0 action;
    /**
     * Held as the Function supertype because the arity it needs depends on the mode; each branch
     * casts it to the shape its screen takes.
     */
    public final Function handler;
    public final int flags;

    public ComposableWrapperWithFlags(RecipientViewModel viewModel, Function0 action,
            Function handler, int flags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.action = action;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object composer, Object changeFlag) {
        switch (mode) {
            case 0: {
                // In modes 0 to 2, handler must be a Function0. The default branch casts it to
                // Function1. A mismatched handler throws ClassCastException.
                Function0 callback = (Function0) this.handler;
                Composer comp = (Composer) composer;
                int condition = ((Integer) changeFlag).intValue();
                
                // Bit 0 is forced on before updateChangedFlags, so for example stored flags of 6
                // become 7 before the adjustment.
                int flag0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppHelpers.ContactsImportScreen(viewModel, action, callback, comp, flag0);
                break;
            }
            case 1: {
                Function0 callback = (Function0) this.handler;
                Composer comp = (Composer) composer;
                int condition = ((Integer) changeFlag).intValue();
                
                int flag0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppHelpers.ImportTextScreen(viewModel, action, callback, comp, flag0);
                break;
            }
            case 2: {
                Function0 callback = (Function0) this.handler;
                Composer comp = (Composer) composer;
                int condition = ((Integer) changeFlag).intValue();
                
                int flag0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LazyColumnKt.VcfImportScreen(viewModel, action, callback, comp, flag0);
                break;
            }
            default: {
                Function1 callback = (Function1) this.handler;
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

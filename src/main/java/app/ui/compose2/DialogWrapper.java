/*
 * A Compose restart lambda that serves two dialogs from one class. The String constructor sets
 * mode 0 and recomposes ComposeScreens.ImportNumbersDialog. The Function1 constructor sets mode 1
 * and recomposes AppHelpers.TemplatesDialog. Each branch casts the untyped fields back to the
 * types its constructor stored, then passes the stored flags on after setting their low bit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers.AppHelpers;
import app.helpers.ComposeScreens;
import java.util.List;

public final class DialogWrapper implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    /**
     * This field and second are typed as Object because they hold Strings in mode 0 and Function1
     * callbacks in mode 1. Only the branch that matches the constructor may cast them.
     */
    public final Object first;
    public final Object second;
    public final List items;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int flags;

    public final int mode;

    public DialogWrapper(String first, String second, List items, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, int flags) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    public DialogWrapper(List items, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function0 onImport, int flags) {
        this.mode = 1;
        this.items = items;
        this.onDismiss = onDismiss;
        this.first = onSelect;
        this.second = onRemove;
        // onImport is kept in the onConfirm field, so in mode 1 that field holds the import
        // callback.
        this.onConfirm = onImport;
        this.flags = flags;
    }

    @Override
    public final kotlin.Unit invoke(Object o1, Object o2) {
        // mode is only ever 0 or 1, so the default branch runs exactly for objects built with the
        // String constructor.
        switch (mode) {
            default: {
                Composer c = (Composer) o1;
                ((Integer)o2).intValue();
                // The runtime's changed mask is ignored. The stored flags get their lowest bit set
                // and go through updateChangedFlags before reaching the dialog.
                int frags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.ImportNumbersDialog((String) this.first, (String) this.second, this.items, this.onDismiss, this.onConfirm, c, frags);
                break;
            }

            case 1: {
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.first;
                kotlin.jvm.functions.Function1 onRemove = (kotlin.jvm.functions.Function1) this.second;
                Composer c = (Composer) o1;
                ((Integer)o2).intValue();
                int frags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppHelpers.TemplatesDialog(this.items, this.onDismiss, onSelect, onRemove, this.onConfirm, c, frags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}

/*
 * Toggles one string in a shared SnapshotStateList as a one-argument callback, with both variants
 * doing the same; whether the item is removed or appended is decided by the list's current
 * contents.
 */
package app.ui.compose2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleSelectionOnChange implements Function1 {
    public final String item;
    public final SnapshotStateList selection;
    public final int variant;

    public ToggleSelectionOnChange(String str, SnapshotStateList snapshotStateList, int i) {
        this.variant = i;
        this.item = str;
        this.selection = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean before the list is touched, so a null argument throws
        // NullPointerException and a non-Boolean one throws ClassCastException, leaving the list
        // unchanged.
        switch (this.variant) {
            case 0:
                ((Boolean) obj).getClass();
                SnapshotStateList snapshotStateList = this.selection;
                String str = this.item;
                if (snapshotStateList.contains(str)) {
                    snapshotStateList.remove(str);
                    break;
                } else {
                    snapshotStateList.add(str);
                    break;
                }
            default:
                ((Boolean) obj).getClass();
                SnapshotStateList snapshotStateList2 = this.selection;
                String str2 = this.item;
                if (snapshotStateList2.contains(str2)) {
                    snapshotStateList2.remove(str2);
                    break;
                } else {
                    snapshotStateList2.add(str2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

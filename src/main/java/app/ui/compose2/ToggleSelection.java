/*
 * Toggles one string in a shared SnapshotStateList on each invoke: removed if present, otherwise
 * appended; both variants do the same.
 */
package app.ui.compose2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSelection implements Function0 {
    public final String item;
    public final SnapshotStateList selection;
    public final int variant;

    public ToggleSelection(String str, SnapshotStateList snapshotStateList, int i) {
        this.variant = i;
        this.item = str;
        this.selection = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SnapshotStateList snapshotStateList = this.selection;
                String str = this.item;
                // contains then remove takes out only the first occurrence, so if the list holds
                // two copies, one call leaves one copy and the item stays in the list.
                if (snapshotStateList.contains(str)) {
                    snapshotStateList.remove(str);
                    break;
                } else {
                    snapshotStateList.add(str);
                    break;
                }
            default:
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

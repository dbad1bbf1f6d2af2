/*
 * Empties the one SnapshotStateList it holds each time it is invoked; mode only picks the branch,
 * and both branches clear the same list, so every mode has the same effect.
 */
package app.ui.compose2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearListAction implements Function0 {

    public final SnapshotStateList list;
    public final int mode;

    public ClearListAction(SnapshotStateList list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                SnapshotStateList contacts = this.list;
                contacts.clear();
                break;
            }
            default: {
                SnapshotStateList messages = this.list;
                messages.clear();
                break;
            }
        }
        
        return Unit.INSTANCE;
    }
}

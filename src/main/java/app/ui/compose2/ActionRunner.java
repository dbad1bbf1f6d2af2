/*
 * Runs one of five small UI actions, chosen by mode, each time it is invoked with no arguments.
 * Both constructor arguments are stored untyped in target and state and cast back in the matching
 * branch, so the mode must be paired with objects of the types that branch expects or the cast
 * throws ClassCastException. Every branch returns Unit.
 */
package app.ui.compose2;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.helpers.ImportHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;

public final class ActionRunner implements Function0 {

    public final Object target;
    public final Object state;
    public final int mode;

    /**
     * The two-argument form fixes mode at 4, which falls to the default branch: target is the
     * selection list and state holds the list to copy into it.
     */
    public ActionRunner(MutableState state, SnapshotStateList target) {
        this.state = state;
        this.target = target;
        this.mode = 4;
    }

    public ActionRunner(int mode, Object target, Object state) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Function1 callback = (Function1) target;
                MutableState contentState = (MutableState) state;
                
                String content = (String) contentState.getValue();
                // Surrounding whitespace is dropped before the callback sees the text, so "  hello
                // " arrives as "hello".
                String trimmed = StringsKt.trim((CharSequence) content).toString();
                callback.invoke(trimmed);
                break;
            }
            case 1: {
                Iterable contacts = (List) target;
                SnapshotStateList selectedContacts = (SnapshotStateList) state;
                
                for (Object contact : contacts) {
                    ContactRow contactRow = (ContactRow) contact;
                    String key = ImportHelpers.contactKey(contactRow);
                    
                    // The contains check keeps keys unique, so running this twice, or with some
                    // contacts already chosen, adds each key at most once; keys for rows outside
                    // this list stay selected.
                    if (!selectedContacts.contains(key)) {
                        selectedContacts.add(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 callback = (Function1) target;
                String value = (String) state;
                callback.invoke(value);
                break;
            }
            case 3: {
                SharedPreferences sharedPrefs = (SharedPreferences) target;
                ThemeModeListener listener = (ThemeModeListener) state;
                sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener);
                break;
            }
            default: {
                SnapshotStateList selectedItems = (SnapshotStateList) target;
                MutableState itemsState = (MutableState) state;
                
                List items = (List) itemsState.getValue();
                // Clearing first makes the selection an exact copy of the current items rather
                // than a union with the old selection.
                selectedItems.clear();
                selectedItems.addAll(items);
                break;
            }
        }
        
        return Unit.INSTANCE;
    }
}

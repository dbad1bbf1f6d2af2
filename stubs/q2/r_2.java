// Stands in for androidx.core's ViewCompat.UnhandledKeyEventManager under its R8 name: the listener
// views (a), the captured keys (b) and the last event (c), as the copied unhandled-key-event dispatch
// (UiHelpers.handleUnhandledKeyEvent) keeps them in a view tag.
package q2;

import android.util.SparseArray;
import android.view.KeyEvent;
import java.lang.ref.WeakReference;

public final class r_2 {
    public static Object d;
    public Object a;
    public SparseArray<Object> b;
    public WeakReference<KeyEvent> c;
}

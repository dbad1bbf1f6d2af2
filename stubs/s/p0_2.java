// Stands in for foundation-layout RowScopeInstance (R8 name s.p0_2): a() is Modifier.weight(1f)
// in a RowScope, with receiver and arguments constant-folded by R8.
package s;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class p0_2 {
    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}

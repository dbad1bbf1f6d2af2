// Stands in for foundation's lazy layout beyond-bounds classes (LazyLayoutBeyondBoundsState,
// LazyLayoutBeyondBoundsInfo, the modifier local) and for collection's keyed map lookups (v_2:
// indexOf(key), size, keyAt) under their R8 names, as the copied lazyLayoutBeyondBoundsModifier and
// findIndexOfKey (UiHelpers) use them.
package v

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

interface n_2

class j_2

class m_2(val state: n_2, val info: j_2, val layoutDirection: LayoutDirection, val orientation: Orientation) : Modifier.Element

interface v_2 {
    fun a(key: Any?): Int
    fun b(): Int
    fun c(index: Int): Any?
}

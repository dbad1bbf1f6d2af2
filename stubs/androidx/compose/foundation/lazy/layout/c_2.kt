// Stands in for foundation's Modifier.lazyLayoutSemantics under its R8 name, as the copied LazyList
// (AppHelpers.LazyList), which no screen runs, chains it.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, itemProvider: Any?, state: Any?, orientation: Orientation, enabled: Boolean, changed: Int): Modifier = modifier
}

// Stands in for foundation-layout SizeKt (R8 name androidx.compose.foundation.layout.c_2):
// a = fillMaxWidth(), b = fillMaxSize() (the cached elements), and height (b), size (h) and
// width (l, receiver folded to Modifier) with the Dp as a raw number.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import h0.dp

object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Number) = modifier.height(dp(height))

    @JvmStatic
    fun h(modifier: Modifier, size: Number) = modifier.size(dp(size))

    @JvmStatic
    fun l(width: Number) = Modifier.width(dp(width))
}

// Stands in for foundation-layout PaddingKt (R8 name androidx.compose.foundation.layout.b_2):
// e = Modifier.padding(PaddingValues), f = Modifier.padding(all) with the Dp as a raw number.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import h0.dp

object b_2 {
    @JvmStatic
    fun e(modifier: Modifier, paddingValues: PaddingValues) = modifier.padding(paddingValues)

    @JvmStatic
    fun f(modifier: Modifier, all: Number) = modifier.padding(dp(all))
}

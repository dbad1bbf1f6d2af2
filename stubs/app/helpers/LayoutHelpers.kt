// Stands in for an R8-merged helper class: kotlin.ranges coerceIn (AppHelpers.progressFraction),
// and foundation's LazyLayout called in post-compiler form by the copied LazyList
// (AppHelpers.LazyList), which no screen runs.
package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutHelpers {
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun lazyLayout(itemProvider: Any?, modifier: Modifier, prefetchState: Any?, measurePolicy: Any?, composer: Composer, changed: Int) {}
}

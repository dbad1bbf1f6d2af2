// Stands in for foundation's LazyLayout called in post-compiler form by the copied LazyList
// (AppHelpers.LazyList), which no screen runs.
package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutHelpers {
    @JvmStatic
    fun lazyLayout(itemProvider: Any?, modifier: Modifier, prefetchState: Any?, measurePolicy: Any?, composer: Composer, changed: Int) {}
}

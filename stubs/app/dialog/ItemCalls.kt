// Lets the copied app.dialog restart lambdas call LazyLayoutItemProvider.Item in post-compiler form
// (composer and changed passed by hand), handing on to the composable Item.
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import lazylayout.LazyLayoutItemProvider

private val item: @Composable (LazyLayoutItemProvider, Int, Any) -> Unit = { provider, index, key -> provider.Item(index, key) }

@Suppress("UNCHECKED_CAST")
fun LazyLayoutItemProvider.Item(index: Int, key: Any?, composer: Composer, changed: Int) {
    (item as (LazyLayoutItemProvider, Int, Any, Composer, Int) -> Unit)(this, index, key!!, composer, 0)
}

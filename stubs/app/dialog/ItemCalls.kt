// Lets the copied app.dialog restart lambdas call LazyLayoutItemProvider.Item in post-compiler form
// (composer and changed passed by hand), handing on to the composable Item.
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import lazylayout.LazyLayoutItemProvider

private val item: @Composable (LazyLayoutItemProvider, Int, Any) -> Unit = { provider, index, key -> provider.Item(index, key) }

/**
 * changed is ignored and 0 passed on.
 */
fun LazyLayoutItemProvider.Item(index: Int, key: Any?, composer: Composer, changed: Int) {
    (item as ComposableLambda).invoke(this, index, key!!, composer, 0)
}

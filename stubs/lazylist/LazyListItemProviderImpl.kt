// Stands in for foundation's LazyListItemProviderImpl, its interval content and LazyListInterval
// (internal), as the copied app.dialog.DialogContentLambda kind 7 calls an item in post-compiler form.
package lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composer

@OptIn(ExperimentalFoundationApi::class)
interface LazyListItemProviderImpl {
    val intervalContent: IntervalContent
    val itemScope: Any?

    interface IntervalContent {
        val intervals: IntervalList<Any?>
    }
}

interface LazyListInterval {
    val item: (Any?, Int, Composer, Int) -> Unit
}

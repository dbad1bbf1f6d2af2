// Stands in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (library-internal),
// as the copied LazyGridItemProviderImpl calls it.
package lazygrid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
interface LazyGridIntervals {
    val intervals: IntervalList<Any?>
    fun getItemProvider(): List<Any?>
    fun getDefaultKey(index: Int): Any
    fun getContentType(index: Int): Any?
    @Composable
    fun Item(index: Int)
}

// Stands in for androidx.compose.foundation.lazy.grid.LazyGridState (its scroll position and pinned
// items are library-internal), as the copied lazygrid code reads it.
package lazygrid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.MutableIntState

@OptIn(ExperimentalFoundationApi::class)
interface LazyGridState {
    val scrollPosition: ScrollPosition
    val pinnedItems: LazyLayoutPinnedItemList

    interface ScrollPosition {
        val indexState: MutableIntState
        val scrollOffsetState: MutableIntState
    }
}

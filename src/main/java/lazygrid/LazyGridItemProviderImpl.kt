/*
 * Adapts grid intervals to the lazy layout's item provider. Counts, content types and item content
 * come from the intervals, while keys and key lookups go through the item factory. Each item is
 * composed inside a pinnable wrapper tied to the state's pinned items.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazygrid

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import lazykeys.ItemFactory
import lazylayout.LazyLayoutItemProvider

class LazyGridItemProviderImpl(private val state: LazyGridState, private val intervals: LazyGridIntervals, private val itemFactory: ItemFactory) : LazyLayoutItemProvider {
       val intervalContent get() = intervals

       override fun getItemCount(): Int {
           return intervals.getItemProvider().size
       }

       override fun getIndex(key: Any): Int {
           return itemFactory.getIndex(key)
       }

       override fun getKey(index: Int): Any {
           // A null key from the factory falls back to the interval's default key, so the result
           // is never null.
           return itemFactory.getKey(index) ?: intervals.getDefaultKey(index)
       }

       override fun getContentType(index: Int): Any? {
           return intervals.getContentType(index)
       }

       @Composable
       override fun Item(index: Int, key: Any) {
           LazyLayoutPinnableItem(key, index, state.pinnedItems) {
               intervals.Item(index)
           }
       }

       /**
        * Equality and hash use only the intervals, so two providers over equal intervals are equal
        * even with a different state or factory.
        */
       override fun equals(other: Any?): Boolean {
           if (this === other) return true
           if (other !is LazyGridItemProviderImpl) return false
           return intervals == other.intervals
       }

       override fun hashCode(): Int {
           return intervals.hashCode()
       }
   }

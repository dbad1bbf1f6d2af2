// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as the copied lazy
// layout code implements it after R8 (itemCount read through getItemCount()).
package lazylayout

import androidx.compose.runtime.Composable

interface LazyLayoutItemProvider {
    fun getItemCount(): Int
    fun getIndex(key: Any): Int
    fun getKey(index: Int): Any
    fun getContentType(index: Int): Any?
    @Composable
    fun Item(index: Int, key: Any)
}

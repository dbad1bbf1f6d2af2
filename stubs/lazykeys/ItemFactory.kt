// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap (library-internal).
package lazykeys

interface ItemFactory {
    fun getIndex(key: Any): Int
    fun getKey(index: Int): Any?
}

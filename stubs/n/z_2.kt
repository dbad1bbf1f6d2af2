// Stands in for the R8-merged Function1 lambda class n.z_2 of LazyDsl's items(List): kinds 9 and 10
// are the key-by-index wrapper { index -> key(items[index]) }.
package n

import h0.cast

/**
 * kind is ignored, so every instance wraps by index.
 */
class z_2(private val kind: Int, private val key: Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.cast<(Any?) -> Any>()(items[index])
}

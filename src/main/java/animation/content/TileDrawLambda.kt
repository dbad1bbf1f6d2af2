/*
 * Callback with two roles set by the constructor used. With placeables and a ContentMeasurePolicy,
 * it places each placeable aligned inside a box of left by right. With an IndexMap and an
 * IndexedArray, it writes keys for the part of an Interval that falls within left to right.
 */
package animation.content

import intmaps.IndexMap
import layout.Placeable
import layout.PlacementScope
import lazylayout.IndexKey
import lazylayout.Interval
import sizes.IntSizes
import support.IndexedArray
import androidx.compose.ui.unit.LayoutDirection

class TileDrawLambda private constructor(val which: Int,
                     val left: Int,
                     val right: Int,
                     val tiles: Any,
                     val cache: Any): (Any?) -> Any?
{
    constructor(left: Int, right: Int, tiles: IndexMap, cache: IndexedArray) : this(1, left, right, tiles, cache)

    constructor(tiles: Array<Placeable?>, cache: ContentMeasurePolicy, left: Int, right: Int) : this(0, left, right, tiles, cache)

    override fun invoke(tile: Any?): Any?
    {
        if (which == 0) {
            val drawer = tile as PlacementScope
            val policy = cache as ContentMeasurePolicy
            (tiles as Array<Placeable?>).forEach { placeable ->
                if (placeable != null) {
                    // In this role left and right serve as the box width and height, and null
                    // placeables are skipped.
                    val offset = policy.scope.alignment.align(
                        IntSizes.of(placeable.width, placeable.height),
                        IntSizes.of(left, right),
                        LayoutDirection.Ltr
                    )
                    // Packed offset: x in the high 32 bits, y in the low 32 bits.
                    PlacementScope.place(drawer, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                }
            }
            return Unit
        }
        else {
            val vh = tile as Interval
            val compose = vh.value.key
            // The range is clamped to the interval, so left 5, right 12, startIndex 10 and size 5
            // give indices 10 to 12, which are local indices 0 to 2; with no overlap, min exceeds
            // max and nothing is written.
            vh.startIndex.let { itemIndex ->
                val min = java.lang.Math.max(left, itemIndex)
                val max = java.lang.Math.min(right, vh.size + itemIndex - 1)
                if (min <= max) {
                    var i = min
                    while (true) {
                        // Without a key function the global index is wrapped in IndexKey; each key
                        // goes into the map and into cache.values shifted by cache.offset, which
                        // must cover every index in the range.
                        val key = compose?.invoke(i - itemIndex) ?: IndexKey(i)
                        (tiles as IndexMap).set(i, key)
                        ((cache as IndexedArray).values as Array<Any?>)[i - (cache as IndexedArray).offset] = key
                        // The post-increment compares before stepping, so max itself is processed
                        // and the loop stops right after it.
                        if(i++ == max){
                            break
                        }
                    }
                }
            }
            return Unit
        }
    }
}

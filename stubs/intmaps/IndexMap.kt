// Stands in for foundation's internal MutableIntObjectMap use in NearestRangeKeyIndexMap (set key
// for index), for the copied animation/content.TileDrawLambda.
package intmaps

interface IndexMap {
    fun set(index: Int, key: Any)
}

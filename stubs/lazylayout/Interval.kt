// Stand in for foundation's IntervalList.Interval of LazyLayoutIntervalContent.Interval (its key
// factory) and its default key (DefaultLazyKey, internal), for the copied TileDrawLambda.
package lazylayout

interface Interval {
    val startIndex: Int
    val size: Int
    val value: Content

    interface Content { val key: ((Int) -> Any)? }
}

data class IndexKey(val index: Int)

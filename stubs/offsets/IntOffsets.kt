// Stands in for androidx.compose.ui.unit.IntOffset(x, y) as R8 left it: the packed Long.
package offsets

object IntOffsets {
    @JvmStatic fun of(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

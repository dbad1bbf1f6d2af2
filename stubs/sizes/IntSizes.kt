// Stands in for androidx.compose.ui.unit.IntSize(width, height) as R8 left it: the packed Long.
package sizes

object IntSizes {
    @JvmStatic fun of(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}

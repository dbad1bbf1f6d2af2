// Stands in for compose ui-text's paragraph info and TextRange helpers under their R8 names: p_2
// holds a paragraph's start/end index (b, c), line range (d, e) and top/bottom (f, g); h0_2 reads
// the start (e) and end (d) of a packed TextRange, as the copied multi-paragraph search (UiHelpers)
// uses them.
package r1

class p_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int, @JvmField val f: Float, @JvmField val g: Float)

object h0_2 {
    @JvmStatic fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
    // b: collapsed; c: end (androidx/room/f_2).
    @JvmStatic fun b(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
    @JvmStatic fun c(range: Long): Int = range.toInt()
}

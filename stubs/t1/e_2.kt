// Stands in for compose ui's text SegmentFinder under its R8 name: previous/next boundary (b, e)
// and previous/next word-pair boundary (k, j), which the copied word finder (UiHelpers) implements.
package t1

interface e_2 {
    fun b(offset: Int): Int
    fun e(offset: Int): Int
    fun j(offset: Int): Int
    fun k(offset: Int): Int
}

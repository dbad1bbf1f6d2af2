// Stands in for ui-graphics' AndroidCanvas holder (e() the canvas, d = clipRect) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package b1

abstract class c_2 {
    abstract fun e(): Clip

    interface Clip {
        fun d(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    }
}

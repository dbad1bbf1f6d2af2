// Stands in for Compose UI's LayoutNodeDrawScope (w toPx, c canvas draw scope, a drawContent) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package i1

import androidx.compose.ui.unit.LayoutDirection

abstract class g0_2 {
    abstract fun w(dp: Any?): Float
    abstract val c: CanvasScope
    abstract val layoutDirection: LayoutDirection
    abstract fun a()

    interface CanvasScope {
        fun f(): Long
        val d: DrawContext
    }

    interface DrawContext {
        fun g(): Long
        fun e(): Canvas
        val b: Any?
        fun o(size: Long)
    }

    interface Canvas {
        fun i()
        fun h()
    }
}

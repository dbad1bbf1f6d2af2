// Stands in for foundation's LegacyTextFieldState (h hasFocus, j() value, j editable, d layout, f clipboard) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package d0

import androidx.compose.runtime.State

abstract class p0_2 {
    abstract fun h(): Boolean
    abstract fun j(): Value
    abstract val j: State<Any?>
    @JvmField var d: Layout? = null
    @JvmField var f: Any? = null

    abstract class Value {
        abstract val a: Text
        abstract val b: Long
    }

    abstract class Text {
        abstract val c: String
    }

    interface Layout {
        fun d(): Any?
    }
}

// Stands in for foundation's TextFieldSelectionManager (d state, v updateSelection) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c5

abstract class c_2 {
    @JvmField var d: Any? = null
    abstract fun v(value: Any?, position: Long, isStartHandle: Boolean, adjustment: Any?)
}

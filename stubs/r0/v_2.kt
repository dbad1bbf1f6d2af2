// Stands in for ui-graphics Color boxed (a_3) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package r0

abstract class v_2 {
    abstract val a_3: Any?
}

// Stands in for navigation's PopUpToBuilder (a inclusive, b saveState) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c3

class x0_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
}

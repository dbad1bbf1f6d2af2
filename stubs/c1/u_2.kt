// Stands in for a pointer input change (c position, a() consume) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c1

abstract class u_2 {
    abstract val c: Long
    abstract fun a()
}

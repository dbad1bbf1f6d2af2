// Stands in for a bound property reference (KMutableProperty0) read with get() under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package i0

interface l_2 {
    fun get(): Any?
}

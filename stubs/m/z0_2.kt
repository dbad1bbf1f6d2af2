// Stands in for animation-core Transition.Segment (a initial, c target) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package m

interface z0_2 {
    fun a(): Any?
    fun c(): Any?
}

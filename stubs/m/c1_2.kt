// Stands in for animation-core Transition (j child transitions, i animations) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package m

abstract class c1_2 {
    @JvmField val j = mutableListOf<Any?>()
    @JvmField val i = mutableListOf<Any?>()
}

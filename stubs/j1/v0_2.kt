// Stands in for Compose UI's frame clock (g lock, i callbacks) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

abstract class v0_2 {
    @JvmField val g = Any()
    @JvmField val i = mutableListOf<Any?>()
}

// Stands in for androidx.compose.ui.geometry.Size boxed (a packed; d width, b height of the packed Long) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package q0

class j_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun b(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

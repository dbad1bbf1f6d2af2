// Stands in for IntOffset plus on the packed value (c) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package d2

import androidx.compose.ui.unit.IntOffset

object h_2 {
    @JvmStatic fun c(offset: IntOffset, other: Long): Long = IntOffset(offset.x + (other shr 32).toInt(), offset.y + other.toInt()).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xFFFFFFFFL) }
}

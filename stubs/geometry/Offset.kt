// Stand in for the accessors of androidx.compose.ui.geometry.Offset and Size (value classes) on the
// raw packed Long, as R8 left them: two Floats, x/width in the high 32 bits.
package geometry

object Offset {
    @JvmStatic fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())
}

object Size {
    @JvmStatic fun widthOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun heightOf(packed: Long): Float = Float.fromBits(packed.toInt())
}

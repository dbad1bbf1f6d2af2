// Stand in for androidx.compose.ui.unit.IntOffset and IntSize as R8 left them: boxed around the
// packed Long (x/width high, y/height low), with IntOffset's plus and minus on raw Longs.
package unit

class IntOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun plus(a: Long, b: Long): Long = pack((a shr 32).toInt() + (b shr 32).toInt(), a.toInt() + b.toInt())
        @JvmStatic fun minus(a: Long, b: Long): Long = pack((a shr 32).toInt() - (b shr 32).toInt(), a.toInt() - b.toInt())
        private fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}

class IntSize(@JvmField val packedValue: Long)

// Stands in for androidx.compose.ui.text.TextRange (a value class) as R8 left it: boxed with its
// packedValue, and its accessors taking the raw Long (start in the high 32 bits, end in the low).
package r1

class TextRange(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is TextRange && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        @JvmStatic fun rangeEquals(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun getMin(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())
        @JvmStatic fun getMax(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
    }
}

interface TextLayoutResult

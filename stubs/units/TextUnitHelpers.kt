// Stands in for compose ui-unit's TextUnit.isUnspecified on the raw packed Long (type bits 0).
package units

object TextUnitHelpers {
    fun isUnspecified(packed: Long): Boolean = (packed and 0xFF_0000_0000L) == 0L
}

/*
 * Joins two modifiers so that outer comes before inner in fold and all; all stops at outer when it
 * fails, and equals and hashCode compare both parts in order.
 */
package ui.modifier


class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? =
        inner.fold(outer.fold(initial, operation), operation)

    override fun all(predicate: (Any?) -> Any?): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean = when {
        other is CombinedModifier -> when {
            outer != other.outer -> false
            else -> inner == other.inner
        }
        else -> false
    }

    override fun hashCode(): Int = inner.hashCode() * 31 + outer.hashCode()

    override fun toString(): String =
        "[${fold("", ModifierDescriber) as String}]"
}

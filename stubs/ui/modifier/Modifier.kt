// Stands in for androidx.compose.ui.Modifier and Modifier.Element as the copied CombinedModifier
// (ui/modifier) sees them after R8: fold/all over raw function types.
package ui.modifier

interface Modifier {
    fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any?
    fun all(predicate: (Any?) -> Any?): Boolean
}

interface ModifierElement : Modifier {
    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = operation(initial, this)
    override fun all(predicate: (Any?) -> Any?): Boolean = predicate(this) as Boolean
}

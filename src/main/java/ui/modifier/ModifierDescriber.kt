/*
 * Fold step that joins modifier element strings with commas, with none before the first.
 */
package ui.modifier


object ModifierDescriber : (Any?, Any?) -> Any? {

    override operator fun invoke(x: Any?, y: Any?): Any? {
        x as String
        y as ModifierElement
        return when {
            x.isEmpty() -> y.toString()
            else -> "$x, $y"
        }
    }
}

/*
 * Predicate that is true for any modifier element except a ModifierWrapper.
 */
package ui.modifier


object NotWrapperPredicate : (Any?) -> Any? {

    override operator fun invoke(element: Any?): Any? = (element as ModifierElement) !is ModifierWrapper
}

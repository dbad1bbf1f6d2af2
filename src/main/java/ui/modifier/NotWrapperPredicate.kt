package ui.modifier

import functions.UnaryLambda

object NotWrapperPredicate : UnaryLambda {

    /**
     * Any argument that is not a non-null ModifierElement makes the cast throw.
     */
    override operator fun invoke(element: Any?): Any? = (element as ModifierElement) !is ModifierWrapper
}

// Stands in for CompositionLocalConsumerModifierNode.currentValueOf as R8 left it (a static taking
// the node), for the copied app.coroutines.TextInputServiceAdapter.
package i1

object NodeLocals {
    /**
     * Throws NotImplementedError when called, where the library returns the local's current value.
     */
    @JvmStatic fun currentValueOf(node: Any?, local: Any?): Any? = TODO("library-internal, unused")
}

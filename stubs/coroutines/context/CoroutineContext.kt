// Stands in for kotlin.coroutines.CoroutineContext as the copied CombinedContext/EmptyContext
// (coroutines/context) implement it after R8: fold over a raw Function2.
package coroutines.context

interface CoroutineContext {
    operator fun <E : Element> get(key: Key<E>): E?
    fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any?
    operator fun plus(context: CoroutineContext): CoroutineContext
    fun minusKey(key: Key<*>): CoroutineContext

    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>
    }
}

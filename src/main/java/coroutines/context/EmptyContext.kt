/*
 * Context with no elements that acts as an identity: plus returns the other context, fold returns
 * initial unchanged, get finds nothing and minusKey returns itself.
 */
package coroutines.context

import java.io.Serializable

object EmptyContext : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): Nothing? = null

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}

/*
 * Immutable context chain where element is the newest entry and left holds the rest, ending in a
 * context that is not combined. Lookups and removals walk the left links, plus folds the added
 * context in through LambdaFactory.PLUS, and equality compares element sets regardless of order.
 */
package coroutines.context

import java.io.Serializable

class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext
) : CoroutineContext, Serializable {

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // The walk is iterative; the outermost match wins, and the final tail answers any key not
        // found earlier.
        var cur = this
        while (true) {
            when (val el = cur.element[key]) {
                null -> {
                    val next = cur.left
                    when (next) {
                        is CombinedContext -> cur = next
                        else -> return next[key]
                    }
                }
                else -> return el
            }
        }
    }

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?
    ): Any? = operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = when {
        // A match at this node returns the tail directly; an unchanged tail returns this, and an
        // emptied tail collapses to element alone.
        element[key] !== null -> left
        else -> run {
            val newLeft = left.minusKey(key)
            when {
                newLeft === left -> this
                newLeft === EmptyContext -> element
                else -> CombinedContext(element, newLeft)
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = when {
        context === EmptyContext -> this
        else -> context.fold(this, LambdaFactory.PLUS) as CoroutineContext
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 for this element plus the tail, so CombinedContext(a,
        // CombinedContext(b, c)) has size 3.
        var size = 2
        while (true) {
            val next = cur.left
            when (next) {
                is CombinedContext -> {
                    cur = next
                    size++
                }
                else -> return size
            }
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            when {
                !contains(cur.element) -> return false
            }
            val next = cur.left
            // The final tail is cast to Element, so the chain must end in an element rather than
            // EmptyContext.
            when (next) {
                is CombinedContext -> cur = next
                else -> return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean = this === other || when {
        other !is CombinedContext -> false
        other.size() != size() -> false
        else -> other.containsAll(this)
    }

    /**
     * Through recursion this is the sum of all element hashes, which, like equals, ignores order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[${fold("", LambdaFactory.TO_STRING) as String}]"
}

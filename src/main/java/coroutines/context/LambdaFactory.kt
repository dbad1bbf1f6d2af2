/*
 * Fold step with two roles picked by which: 0 joins element strings with commas, and 1 adds an
 * element to an accumulated context.
 */
package coroutines.context


class LambdaFactory(val which: Int) : (Any?, Any?) -> Any? {

    override operator fun invoke(x: Any?, y: Any?): Any? =
        if (which == 0) {
            x as String
            val element = y as CoroutineContext.Element
            when {
                // The first element is written without a leading comma.
                x.isEmpty() -> element.toString()
                else -> "$x, $element"
            }
        } else {
            var acc = x as CoroutineContext
            val element = y as CoroutineContext.Element
            // Removing the same key first makes the new element replace any older one.
            val minusKey = acc.minusKey(element.key)
            when {
                minusKey === EmptyContext -> element
                else -> {
                    val interceptor = minusKey[Continuation.Key]
                    when {
                        interceptor === null -> CombinedContext(element, minusKey)
                        else -> when {
                            else -> when (val left = minusKey.minusKey(Continuation.Key)) {
                                EmptyContext -> CombinedContext(interceptor, element)
                                else -> CombinedContext(interceptor, CombinedContext(element, left))
                            }
                        }
                    }
                }
            }
        }

    companion object {
        // Joins element descriptions, used by toString.
        @JvmField
        val TO_STRING = LambdaFactory(0)

        // Adds an element to an accumulated context, keeping the Continuation.Key element outermost.
        @JvmField
        val PLUS = LambdaFactory(1)
    }
}

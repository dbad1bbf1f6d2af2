// Stands in for kotlin.coroutines.Continuation and, as its Key, ContinuationInterceptor.Key, for the
// copied coroutines/context and coroutines/intrinsics code.
package coroutines.context

interface Continuation<in T> {
    companion object Key : CoroutineContext.Key<CoroutineContext.Element>
}

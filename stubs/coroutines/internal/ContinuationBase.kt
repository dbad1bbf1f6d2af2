// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl and RestrictedContinuationImpl
// (stdlib-internal), the bases of the copied coroutines/intrinsics block continuations.
package coroutines.internal

import coroutines.context.Continuation
import coroutines.context.CoroutineContext

abstract class RestrictedContinuationBase(val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?
}

abstract class ContinuationBase(val context: CoroutineContext, completion: Continuation<Any?>?) : RestrictedContinuationBase(completion)

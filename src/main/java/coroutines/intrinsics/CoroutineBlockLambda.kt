/*
 * Same two-step state machine as the context-carrying block continuation, built on
 * RestrictedContinuationBase with only a completion: the first resume calls blk with receiver and
 * itself, the second returns the result, and later ones throw.
 */
package coroutines.intrinsics

import coroutines.context.Continuation
import coroutines.internal.RestrictedContinuationBase
import results.ResultChecks

class CoroutineBlockLambda(curCompletion: Continuation<Any?>?,
                           val receiver: Continuation<Any?>,
                           val blk: (Any?, Any?) -> Any?
): RestrictedContinuationBase(curCompletion) {

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            ResultChecks.throwOnFailure(result)
            blk(receiver, this)
        }
        1 -> {
            label = 2
            ResultChecks.throwOnFailure(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}

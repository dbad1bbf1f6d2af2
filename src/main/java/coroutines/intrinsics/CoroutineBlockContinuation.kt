/*
 * Continuation that runs blk once with receiver and itself, then passes its resumed value through.
 * Label 0 starts blk, label 1 returns the resumed result, and any later resume throws. Each step
 * first rethrows a failed result.
 */
package coroutines.intrinsics

import coroutines.context.CoroutineContext
import coroutines.context.Continuation
import coroutines.internal.ContinuationBase
import results.ResultChecks

class CoroutineBlockContinuation(completion: Continuation<Any?>,
                                 context: CoroutineContext,
                                 val blk: (Any?, Any?) -> Any?,
                                 val receiver: Continuation<Any?>
): ContinuationBase(context, completion) {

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

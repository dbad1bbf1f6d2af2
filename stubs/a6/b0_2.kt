// Stands in for the R8-merged kotlinx.coroutines top-level facade (BuildersKt/JobKt) as copied
// library code calls it in post-compiler form: e = cancelAndJoin,
// f = run a suspend block, q = launch with a default mask. Each hands on to kotlinx.coroutines.
package a6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
object b0_2 {
    @JvmStatic fun e(job: Job, continuation: Continuation<*>): Any? =
        suspend { job.cancelAndJoin() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic fun f(block: Any?, continuation: Continuation<*>): Any? =
        (block as (Continuation<Any?>) -> Any?).invoke(continuation as Continuation<Any?>)

    @JvmStatic fun q(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)
}

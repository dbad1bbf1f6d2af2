// Lets the copied app.coroutines state machines call suspend library functions in post-compiler
// form (continuation passed by hand), handing on to the real ones through
// startCoroutineUninterceptedOrReturn: Flow.collect, withFrameNanos and snapshotFlow.
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: Any?, continuation: Continuation<*>): Any? =
    suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

@Suppress("UNCHECKED_CAST")
object MonotonicFrameClockKt {
    fun withFrameNanos(onFrame: Any?, continuation: Continuation<*>): Any? =
        suspend { androidx.compose.runtime.withFrameNanos(onFrame as (Long) -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

@Suppress("UNCHECKED_CAST")
object SnapshotStateKt {
    fun snapshotFlow(block: Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block as () -> Any?)
}

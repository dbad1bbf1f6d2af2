// Stands in for the R8-merged kotlinx.coroutines.flow facade as the copied app.coroutines code calls
// it in post-compiler form: a = the internal NO_VALUE symbol, d = distinctUntilChanged, f = first(predicate).
package d6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
object b0_2 {
    @JvmField val a = Any()

    @JvmStatic fun d(flow: Any?): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    @JvmStatic fun f(flow: Any?, predicate: Any?, continuation: Continuation<*>): Any? =
        suspend { (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

// Stands in for foundation's ContentInViewNode (internal) under its R8 name, as the copied
// app.coroutines.ResumableLambda kind 7 drives it: s = pending bring-into-view requests, q = its
// scroll mutex, x and v = its in-progress flags.
package p

import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

abstract class j_2 {
    @JvmField var x: Boolean = false
    @JvmField var v: Boolean = false
    abstract val s: Requests
    abstract val q: Mutex

    interface Requests {
        fun a(cause: CancellationException?)
        fun b()
    }

    interface Mutex {
        fun e(priority: androidx.compose.foundation.MutatePriority, block: Any?, continuation: Continuation<*>): Any?
    }
}

// Stands in for an R8-merged animation suspend lambda launched on the Transition under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package g0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class u_2(val transition: m.c1_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = TODO("library-internal, unused")
}

// Stands in for an R8-merged foundation text-input suspend lambda (kinds 2, 3: the input session
// launch blocks) launched by the copied app.coroutines code; no screen starts text input through it.
package a0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LaunchedBlock(val first: Any?, val second: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = TODO("library-internal, unused")
}

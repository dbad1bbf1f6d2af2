// Stands in for the copied text-input library's observer coroutine (internal) that RefreshItemsJob
// variant 1 launches; no job runs through that variant.
package observe

import input.InputSource
import kotlinx.coroutines.CoroutineScope
import state.SharedState

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ObserveTask(state: SharedState, input: InputSource, onEvent: () -> Unit, completion: Any?): suspend CoroutineScope.() -> Unit =
    TODO("library-internal, unused")

// Stands in for the copied text-input library's updater coroutine (internal) that RefreshItemsJob
// variant 1 launches; no job runs through that variant.
package update

import input.InputTarget
import kotlinx.coroutines.CoroutineScope
import state.SharedState

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateTask(state: SharedState, target: InputTarget, completion: Any?, label: Int): suspend CoroutineScope.() -> Unit =
    TODO("library-internal, unused")

/*
 * Runs one of two coroutine jobs, selected by the constructor that built it. The first reloads
 * contacts into a snapshot list when a reload has been requested, and sets a refreshing flag while
 * it works. The second launches an observing task and an update task on the given scope over one
 * shared state. It returns the job of the update task.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import input.InputSource
import input.InputTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import observe.ObserveTask
import app.helpers.AppHelpers
import state.SharedState
import update.UpdateTask

// What the fields hold depends on the variant chosen by the constructor.
class RefreshItemsJob private constructor(
    val variant: Int,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any
) {
    constructor(
        items: SnapshotStateList<Any?>,
        reloadRequested: MutableState<Boolean>,
        refreshing: MutableState<Boolean>,
        context: Context
    ) : this(0, items, reloadRequested, refreshing, context)

    constructor(
        state: SharedState,
        input: InputSource,
        onEvent: () -> Unit,
        target: InputTarget
    ) : this(1, state, input, onEvent, target)

    suspend fun run(scope: CoroutineScope): Any {
        when (variant) {
            0 -> {
                val items = first as SnapshotStateList<Any?>
                val reloadRequested = second as MutableState<Boolean>
                val refreshing = third as MutableState<Boolean>
                val context = fourth as Context
                // When no reload is requested, the list and the refreshing flag are left as they
                // are.
                when (reloadRequested.value) {
                    true -> {
                        refreshing.value = true
                        // A failed load gives an empty list, so the old items are cleared rather
                        // than kept.
                        val list = runCatching { AppHelpers.loadContacts(context) }.getOrDefault(emptyList<Any?>())
                        items.clear()
                        items.addAll(list)
                        refreshing.value = false
                    }
                    false -> Unit
                }
                return Unit
            }
            else -> {
                val state = first as SharedState
                // Both tasks run concurrently on the scope, and only the update job is returned to
                // the caller.
                scope.launch(block = ObserveTask(state, second as InputSource, third as () -> Unit, null))
                return scope.launch(block = UpdateTask(state, fourth as InputTarget, null, 28))
            }
        }
    }
}

package repository

import app.ui.compose2.UpdateCheckCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import update.UpdateViewModel

/** Runs the update check for the view model: the version.json fetch of UpdateCheckCoroutine. */
class UpdateRepository(private val kind: Int) {

    @Suppress("UNCHECKED_CAST")
    suspend fun check(vm: UpdateViewModel) {
        // coroutineScope returns only once the check and every coroutine it launches are done.
        coroutineScope(UpdateCheckCoroutine(vm, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}

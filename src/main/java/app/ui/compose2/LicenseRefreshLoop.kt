/*
 * Runs as a coroutine body and ends inside delay, or at the next isActive check, once its scope is
 * cancelled.
 */
package app.ui.compose2

import com.db.bulksms.ui.LicenseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** The allowed-state polling: re-checks the licence every [intervalMs] until cancelled. */
class LicenseRefreshLoop(
    private val intervalMs: Long,
    private val vm: LicenseViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The wait comes first, so the first re-check happens one interval after start.
            delay(intervalMs)
            vm.check()
        }
    }
}

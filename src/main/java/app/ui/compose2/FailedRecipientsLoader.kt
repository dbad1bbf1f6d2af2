/*
 * Takes one run's messages whose result is FAILED, normalizes their phone numbers into
 * pendingNumbers, and opens the import dialog with a title naming the run as normal or scheduled.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.helpers.ComposeScreens

class FailedRecipientsLoader(
    val runKey: String,
    val messages: State<List<ReportEntry>>,
    val pendingNumbers: MutableState<List<String>>,
    val dialogTitle: MutableState<String?>,
    val showDialog: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        val runMessages = messages.value.filter { it.scheduleId == runKey }
        // The case-insensitive match also counts results such as "failed" or "Failed".
        val failedMessages = runMessages.filter { it.result.equals("FAILED", ignoreCase = true) }
        val failed = ComposeScreens.normalizeNumbers(failedMessages.map { it.phone })
        pendingNumbers.value = failed
        dialogTitle.value = if (runKey.startsWith("__normal__:")) "Import FAILED numbers? (Normal run)"
            else "Import FAILED numbers? (Schedule run)"
        showDialog.value = true
    }
}

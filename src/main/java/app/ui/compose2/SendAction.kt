/*
 * Runs one of two screen actions as a plain no-argument function, casting its four untyped slots
 * to the types the chosen branch expects. The template branch saves the trimmed message at the
 * front of the stored list, then reloads the view model and launches a snackbar coroutine. The
 * recipient branch turns the selected contact rows into normalized numbers, passes them to the
 * view model and then calls the completion callback.
 */
package app.ui.compose2

import android.app.Application
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.helpers.ComposeScreens
import app.helpers.ImportHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

// kind 0 saves the typed message as a template; any other kind adds the selected contacts' numbers as recipients
class SendAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : () -> Unit {

    /**
     * The casts throw ClassCastException when the slots do not match the kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = first as TemplatesViewModel
                val scope = second as CoroutineScope
                val message = third as MutableState<String>
                val snackbarHostState = fourth as SnackbarHostState

                val txt = message.value.trim()
                val app = vm.getApplication<Application>()
                if (txt.isNotBlank()) {
                    val existing = ComposeScreens.loadTemplates(app).toMutableList()
                    // Comparison trims and ignores case, so " Hello " duplicates an existing
                    // "hello".
                    val exists = existing.any { it.text.trim().equals(txt, ignoreCase = true) }
                    if (!exists) {
                        existing.add(0, TemplateItem(UUID.randomUUID().toString(), txt, System.currentTimeMillis()))
                        // New entries go to index 0, so capping at 100 drops the oldest.
                        ComposeScreens.saveTemplates(app, existing.take(100))
                    }
                }
                // Reload and the snackbar run even when the text was blank or duplicate.
                vm.reload()
                scope.launch(block = TemplateMessageCoroutine(snackbarHostState, 2))
            }
            else -> {
                val recipients = first as SnapshotStateList<ContactRow>
                val recipientsViewModel = second as RecipientViewModel
                val onDone = third as () -> Unit
                val selected = fourth as SnapshotStateList<String>

                // Rows whose number normalizes to null or blank are dropped, and addRecipients is
                // skipped when none remain.
                recipients
                    .filter { selected.contains(ImportHelpers.contactKey(it)) }
                    .map { it.phoneRaw }
                    .mapNotNull { ComposeScreens.normalizePhoneNumber(it) }
                    .map { it.trim() }
                    .filter { it.isNotBlank() }
                    .toList()
                    .takeIf { it.isNotEmpty() }
                    ?.let { recipientsViewModel.addRecipients(it) }
                // Called whether or not any recipient was added.
                onDone()
            }
        }
    }
}

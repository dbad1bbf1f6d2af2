package app.ui.compose2

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * No-argument actions of the template and recipient screens; [kind] selects the action.
 */
internal class TemplateActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any {
    /**
     * The types cast from first, second and third depend on kind.
     */
    override fun invoke(): Any {
        when (kind) {
            // Clears all stored templates and reports it.
            0 -> {
                val actions = first as TemplatesViewModel
                val scope = second as kotlinx.coroutines.CoroutineScope
                val scaffold = third as androidx.compose.material3.SnackbarHostState
                val application: Context = actions.getApplication<Application>()
                // Mode 0 is private. apply updates the in-memory preferences at once, so the
                // reload below already sees no templates.
                application.applicationContext
                    .getSharedPreferences("dbbulksms_templates", Context.MODE_PRIVATE)
                    .edit()
                    .remove("templates_json")
                    .apply()
                actions.reload()
                a6.b0_2.q(scope, null, TemplateMessageCoroutine(scaffold, null, 1), 3)
            }

            1 -> {
                val rm = first as RecipientViewModel
                val onSelectionCleared = second as () -> Any
                val selectedRecipients = third as MutableState<List<String>>
                // The selection is passed untrimmed, unlike the else branch. The callback runs
                // after the numbers are added.
                rm.addRecipients(selectedRecipients.value)
                onSelectionCleared()
            }

            else -> {
                val selectedContacts = first as SnapshotStateList<String>
                val recipientVm = second as RecipientViewModel
                val onDone = third as () -> Any
                // Entries are trimmed, blanks dropped and duplicates removed. An empty result
                // adds nothing, but onDone still runs.
                val recipientsToAdd = selectedContacts.map { it.trim() }.filter { it.isNotBlank() }.distinct()
                if (recipientsToAdd.isNotEmpty()) {
                    recipientVm.addRecipients(recipientsToAdd)
                }
                onDone()
            }
        }
        return Unit
    }
}

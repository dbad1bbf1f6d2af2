/*
 * Draws one icon button in the top bar's row; both its enabled flag and its click read the
 * recipients state, so they follow the stored list.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import h0.show
import androidx.compose.runtime.State
import com.db.bulksms.data.model.Recipient

// Recipients top-bar action "Clear all": removes every stored number; disabled while the list is
// empty.
@Suppress("UNCHECKED_CAST")
class RecipientsContent(private val viewModel: RecipientViewModel, private val recipients: State<List<Recipient>>) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.show {
        // The click takes the phones present at click time, e.g. three stored numbers give one
        // removeRecipients call with all three.
        IconButton(
            onClick = { viewModel.removeRecipients(recipients.value.map { it.phone }) },
            enabled = recipients.value.isNotEmpty(),
            content = ProgressComposables.progressBody as @Composable () -> Unit
        )
    }
}

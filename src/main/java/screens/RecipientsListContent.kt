/*
 * Fills a Scaffold's content slot with the recipients list. Because recipients.value is read
 * inside composition, any change to that state recomposes this content and switches between the
 * hint and the list.
 */
package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import h0.show
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose2.RecipientViewModel
import app.ui.compose2.ScreenLambda4
import com.db.bulksms.data.model.Recipient

// RecipientsScreen body: the stored numbers, each with its delete action (ScreenLambda4 branch 3),
// or a hint while there are none.
@Suppress("UNCHECKED_CAST")
class RecipientsListContent(private val recipients: State<List<Recipient>>, private val viewModel: RecipientViewModel) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(pad: PaddingValues, composer: Composer, changed: Int) = composer.show {
        if (recipients.value.isEmpty()) {
            // pad is applied first so the hint clears the bars, and a 16dp inset is added on top
            // of it.
            Text("No recipients yet. Import numbers first.", modifier = Modifier.padding(pad).padding(16.dp))
        } else {
            // ScreenLambda4 gets the same state and view model, so its rows read the current list
            // and delete through that view model.
            LazyColumn(
                modifier = Modifier.padding(pad).fillMaxSize(),
                content = ScreenLambda4(3, recipients, viewModel) as LazyListScope.() -> Unit
            )
        }
    }
}

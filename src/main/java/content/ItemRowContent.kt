package content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import h0.show
import app.ui.compose2.RecipientViewModel
import app.ui.compose2.ReportEntry
import com.db.bulksms.data.model.Recipient
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Row content of the lazy lists built by ScreenLambda4, in the post-compiler form
 * (scope, index, composer, changed) that composableLambdaInstance runs.
 * kind 1: a stored recipient (Recipient or its phone string) with a Delete button that removes it
 * through the view model ([extra]); kind 2: one report entry of a schedule run with its time
 * formatted by the SimpleDateFormat in [extra], its phone, SIM and result.
 */
class ItemRowContent(private val kind: Int, private val items: List<*>, private val extra: Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index arrives boxed; an out-of-range index throws.
        val item = items[(index as Number).toInt()]
        (composer as Composer).show {
            if (kind == 1) {
                // Accepts a Recipient, or any other item with its toString used as the phone.
                val phone = (item as? Recipient)?.phone ?: item.toString()
                val viewModel = extra as RecipientViewModel
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(phone)
                    // Removes only this row's phone.
                    TextButton(onClick = { viewModel.removeRecipients(listOf(phone)) }) { Text("Delete") }
                }
            } else {
                val entry = item as ReportEntry
                val format = extra as SimpleDateFormat
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // The time of entry.at in the caller's pattern, two spaces, then the result.
                    Text(format.format(Date(entry.at)) + "  " + entry.result)
                    // The SIM suffix appears only when subId is set, e.g. "+15550001  (SIM 2)".
                    Text(entry.phone + (entry.subId?.let { "  (SIM $it)" } ?: ""))
                }
            }
        }
        // The result is not used; Unit fills the Any? return.
        return Unit
    }
}

/*
 * Renders one row of a lazy list as a card summarizing a group of report entries. It reads the
 * triple at the given index, tallies the failed, pending and sent results, and passes the counts
 * with the shared Compose states to ReportSummaryContent, which is invoked inside the card's
 * scope. The states arrive star-typed and are cast to concrete types only at that call, so callers
 * must supply states that hold those types.
 */
@file:Suppress("UNCHECKED_CAST")
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.material3.Card
import java.text.SimpleDateFormat
import kotlin.math.max
import androidx.compose.runtime.MutableState

class MessageItemContent(
    private val items: List<Triple<String, List<ReportEntry>, ReportEntry>>,
    private val onAction: (RowAction) -> Unit,
    private val dateFormat: SimpleDateFormat,
    private val context: Context,
    private val sharedState: State<*>,
    private val exportLauncher: c.k_2,
    private val expandedState: androidx.compose.runtime.MutableState<*>,
    private val selectedId: androidx.compose.runtime.MutableState<*>,
    private val retryCount: androidx.compose.runtime.MutableState<*>,
    private val deleteMode: androidx.compose.runtime.MutableState<*>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val importResult = item.first
        val messages = item.second
        val lastDate = item.third
        // Each tally is remembered against the message list, so it is recomputed only when a
        // different list is passed; status matching ignores case.
        val totalFailures = androidx.compose.runtime.remember(messages) {
            messages.count { it.result.equals("FAILED", ignoreCase = true) }
        }
        val totalPending = androidx.compose.runtime.remember(messages) {
            messages.count { it.result.equals("PENDING", ignoreCase = true) }
        }
        // Example: 10 entries with 2 FAILED, 3 PENDING and none SENT display 5, but once any entry
        // is SENT only those are counted.
        val displaySentCount = androidx.compose.runtime.remember(messages) {
            val sentCount = messages.count { it.result.equals("SENT", ignoreCase = true) }
            // Without explicit SENT entries, everything neither pending nor failed counts as sent
            if (sentCount > 0) sentCount else max(0, messages.size - totalPending - totalFailures)
        }
        Card(Modifier.fillMaxWidth()) {
            ReportSummaryContent(onAction, importResult, lastDate, messages, displaySentCount, totalPending, totalFailures, dateFormat, context, sharedState as State<List<ReportEntry>>, exportLauncher, expandedState as MutableState<List<String>>, selectedId as MutableState<String?>, retryCount as MutableState<Boolean>, deleteMode as MutableState<Any?>)(this)
        }
    }
}

/**
 * Actions are plain strings, so any string type-checks as an action.
 */
internal typealias RowAction = String

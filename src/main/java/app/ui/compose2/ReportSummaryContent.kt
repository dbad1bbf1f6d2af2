/*
 * Renders a tappable summary card for one report run: a title built from the run key, the entry
 * count, sent/pending/failed totals, the latest entry's result when a run is given, and two action
 * buttons. Every input arrives as a constructor property, and the composable invoke is called with
 * the enclosing ColumnScope. Tapping the card passes runKey to onSelect. The first button gets a
 * FailedRecipientsLoader that shares the expanded, fetched, pending and error states. The second
 * gets a CancelScheduleAction built with exportLauncher and showDetails.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeScreens.findSchedule
import c.k_2 as ResultLauncher
import java.text.SimpleDateFormat
import java.util.Date

class ReportSummaryContent(
    val onSelect: (String) -> Unit,
    val runKey: String,
    val run: ReportEntry?,
    val entries: List<*>,
    val sentCount: Int,
    val pendingCount: Int,
    val failedCount: Int,
    val dateFormat: SimpleDateFormat,
    val context: Context,
    val expandedState: androidx.compose.runtime.State<List<ReportEntry>>,
    val exportLauncher: ResultLauncher,
    val fetchedState: MutableState<List<String>>,
    val pendingState: MutableState<String?>,
    val errorState: MutableState<Boolean>,
    val showDetails: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        // The timestamp is treated as epoch milliseconds; with no run the text is "-".
        val timeTxt = run?.at?.let { dateFormat.format(Date(it)) } ?: "-"
        // Only keys with this exact prefix count as normal runs; every other key goes down the
        // schedule branch.
        val title = if (runKey.startsWith("__normal__:")) {
            "Normal run ($timeTxt)"
        } else {
            // Scheduled run keys start with the schedule id, followed by "::"
            val jobKey = runKey.substringBefore("::")
            // When no schedule is found, the date falls back to the run's own time and the message
            // part stays empty.
            val schedule = findSchedule(context, jobKey)
            val schedTxt = schedule?.let { dateFormat.format(Date(it.scheduledAt)) } ?: timeTxt
            // Blank messages are dropped. A 30-character message is cut to its first 22 characters
            // and shown in quotes after a " · " separator.
            val msgPart = schedule?.message?.trim()?.takeIf { it.isNotBlank() }?.let {
                val short = it.take(22)
                " · \"$short\""
            } ?: ""
            "Schedule run ($schedTxt)$msgPart"
        }

        // Because clickable comes before padding, the padded margin also responds to taps.
        Column(modifier = Modifier.clickable { onSelect(runKey) }.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text("Entries: ${entries.size}")
            Text("Sent: $sentCount · Pending: $pendingCount · Failed: $failedCount")
            if (run != null) {
                Text("Last: ${run.result} · ${run.phone}")
                Text("At: ${dateFormat.format(Date(run.at))}", style = MaterialTheme.typography.bodySmall)
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The loader is rebuilt on each composition of this row.
                val onFetch = FailedRecipientsLoader(
                    runKey,
                    expandedState,
                    fetchedState,
                    pendingState,
                    errorState,
                )
                // Equal weights split the row width evenly between the two buttons, and each is
                // disabled while its count is zero.
                Button(onClick = onFetch, modifier = Modifier.weight(1f), enabled = failedCount > 0, content = ActionButtonLabel(failedCount, 1))
                Button(onClick = CancelScheduleAction(runKey, exportLauncher, showDetails, 0), modifier = Modifier.weight(1f), enabled = pendingCount > 0, content = ActionButtonLabel(pendingCount, 2))
            }
        }
    }
}

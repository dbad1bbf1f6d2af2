/*
 * Lays out the run detail. The counts come in as fixed constructor values, while the rows come
 * from the runs state, which is read during composition, so a change to it redraws the body.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import h0.show
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat

// ScheduleReportDetailScreen body: the SENT / FAILED / PENDING counts of the run, then one row per
// recipient (ScreenLambda4 branch 4: phone, result and time, newest first).
@Suppress("UNCHECKED_CAST")
class ScheduleReportContent(
    private val runs: MutableState<List<ReportEntry>>, private val fmt: SimpleDateFormat,
    private val sent: Int, private val failed: Int, private val pending: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(pad: PaddingValues, composer: Composer, changed: Int) = composer.show {
        // The scaffold's padding is applied before the extra 16 dp, so the content first clears
        // the bars and then gets its own margin.
        Column(modifier = Modifier.padding(pad).padding(16.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Sent: $sent   Failed: $failed   Pending: $pending", style = MaterialTheme.typography.titleMedium)
            // An empty list shows only a notice instead of an empty lazy column; the counts line
            // above is shown either way.
            if (runs.value.isEmpty()) {
                Text("No entries for this run.")
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize(), content = ScreenLambda4(4, runs, fmt) as LazyListScope.() -> Unit)
            }
        }
    }
}

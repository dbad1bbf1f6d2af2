package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.text.SimpleDateFormat

// The LazyListScope content of the reports screen (ReportsContent): the report rows grouped into runs by
// run key, newest run first, each run one MessageItemContent card (key, rows, latest row).
class LazyListContentLambda(
    reports: List<Any?>,
    private val onSelect: (Any?) -> Any?,
    private val dateFormat: SimpleDateFormat,
    private val context: Context,
    private val state: State<Any?>,
    private val exportLauncher: c.k_2,
    private val startDate: MutableState<Any?>,
    private val endDate: MutableState<Any?>,
    private val filter: MutableState<Any?>,
    private val sortOrder: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    /**
     * Grouping is done once, at construction, and non-ReportEntry items are dropped. Run A with
     * rows at 5 and 9 and run B at 7 give A (latest 9) first, then B. maxBy cannot fail because
     * groups are never empty.
     */
    private val runs = reports.filterIsInstance<ReportEntry>().groupBy { it.scheduleId }
        .map { (key, rows) -> Triple(key, rows, rows.maxBy { it.at }) }.sortedByDescending { it.third.at }

    override fun invoke(scope: LazyListScope) {
        // One MessageItemContent is built per invoke and shared by every row.
        val content = MessageItemContent(runs, { onSelect(it) }, dateFormat, context, state, exportLauncher, startDate, endDate, filter, sortOrder)
        // Keys are the run keys, which groupBy makes unique, so a run keeps its item state when
        // the order changes.
        scope.items(runs.size, key = { runs[it].first }) { content(this, it) }
    }
}

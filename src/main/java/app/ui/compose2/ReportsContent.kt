/*
 * Lays out the reports screen body inside the padding it is given: a spaced, full-size list whose
 * item content comes from a LazyListContentLambda. That lambda holds the report data, the
 * formatting helpers and four mutable UI states. The padding flags decide whether the body is
 * skipped; otherwise the item lambda is reused from the composition unless one of its compared
 * captures changed.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeScreens
import java.text.SimpleDateFormat

// Body of the reports screen: a padded, spaced list whose item content is remembered for the captured values.
class ReportsContent(
    val reports: List<Any?>,
    val onSelect: (Any?) -> Any?,
    val dateFormat: SimpleDateFormat,
    val context: Context,
    val state: State<Any?>,
    val exportLauncher: c.k_2,
    val startDate: MutableState<Any?>,
    val endDate: MutableState<Any?>,
    val filter: MutableState<Any?>,
    val sortOrder: MutableState<Any?>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as PaddingValues
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        // When the low flag bits say nothing about padding, the composer compares padding with the
        // last value and records 4 if it changed or 2 if it did not.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // The body is skipped only when the masked flags equal exactly 18 and the composer allows
        // skipping. When the check above records 4 for a changed padding, bit 2 stays clear, so
        // the value cannot be 18 and the list is laid out again.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1501157478, changed, -1,
                    "com.db.bulksms.ui.ReportsScreen.<anonymous> (ReportScreens.kt:314)")
            }
            // The enclosing insets come first, then 16 dp more on each side, then the list fills
            // the remaining space, so content sits inside both insets.
            val modifier = Modifier.padding(padding).padding(16.dp).fillMaxSize()
            val localArrangementSpacedBy = Arrangement.spacedBy(10.dp)
            composer.startReplaceGroup(1130777653)
            // Using `or` instead of `||` makes every comparison run, so each of the six stored
            // values is updated on every pass. reports, dateFormat, context and exportLauncher are
            // compared by reference, so a new list with equal contents still rebuilds the lambda;
            // onSelect and state are compared by equality.
            val capturesChanged = composer.changedInstance(reports) or composer.changed(onSelect) or
                composer.changedInstance(dateFormat) or composer.changedInstance(context) or
                composer.changed(state) or composer.changedInstance(exportLauncher)
            var callback = composer.rememberedValue()
            // startDate, endDate, filter and sortOrder are not compared, so a reused lambda keeps
            // the state holders it was first built with.
            if (capturesChanged || callback == Composer.Empty) {
                callback = LazyListContentLambda(
                    reports,
                    onSelect,
                    dateFormat,
                    context,
                    state,
                    exportLauncher,
                    startDate,
                    endDate,
                    filter,
                    sortOrder
                )
                composer.updateRememberedValue(callback)
            }
            composer.endReplaceGroup()
            // The remembered lambda supplies the items, the 10 dp arrangement sets the gap between
            // them, and the modifier carries the insets.
            ComposeScreens.LazyColumn(24576, 238, composer, null, modifier, null, callback as (Any?) -> Unit, localArrangementSpacedBy, null, null, false)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}

/*
 * Composes one row of a lazy list: invoke gets the item scope, row index, composer and incoming
 * flags, and folds whether the scope and index changed into those flags. It then either skips the
 * row or passes h0.c3_2.c a remembered composable lambda built from ScheduleCardLambda for
 * items[index].
 */
package app.ui.compose2

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.text.SimpleDateFormat

class LazyItemContent(val items: List<*>, val dateFormat: SimpleDateFormat, val context: Context, val state: MutableState<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val num = (p4 as Number).toInt()
        // When the 6 or 48 mask of num is clear, changed() fills it in. For example, num 128 with
        // scope and index unchanged gives 128|2|16 = 146, which passes the skip test below, while
        // a changed index gives 162 and the row recomposes.
        val dirty = (if ((num and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or num
        } else {
            num
        }) or (if ((num and 48) == 0) {
            if (composer.changed(index)) 32 else 16
        } else {
            0
        })
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // items[index] must be a ScheduleItem; any other element makes the cast throw.
            val item = items[index] as ScheduleItem
            composer.startReplaceGroup(1397852946)
            val sdf = dateFormat
            val ctx = context
            val states = state
            h0.c3_2.c(null, null, null, null, ComposableLambdaKt.rememberComposableLambda(976608890, true, ScheduleCardLambda(sdf, item, ctx, states), composer, 54), composer, 196608, 31)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}

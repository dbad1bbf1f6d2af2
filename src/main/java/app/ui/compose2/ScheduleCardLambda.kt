/*
 * Draws one schedule as a padded column showing its formatted time, its status, its delay and swap
 * settings, and its sent, failed and no-callback counts. A cancel button is added only while the
 * status is PENDING or RUNNING. The column node is opened with startReusableNode and closed with
 * endNode after all of its children. The click handler is remembered in the composition and
 * rebuilt only when the context or the schedule changes.
 */
package app.ui.compose2

import a1.ComposeRuntimeHelper
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Captures everything the card reads, so it can be built once per schedule. The state is passed on
 * to the cancel action and is not read here.
 */
class ScheduleCardLambda(
    @JvmField val dateFormat: SimpleDateFormat,
    @JvmField val schedule: ScheduleItem,
    @JvmField val context: Context,
    @JvmField val state: MutableState<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        intValue: Int,
    ) {
        // Nothing changed and the composer may skip this group.
        if ((intValue and 17) == 16 && composer.skipping) {
            // This return skips the trace start, so no trace end is owed on this path.
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                976608890,
                intValue,
                -1,
                "com.db.bulksms.ui.SchedulesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScheduleScreen.kt:109)",
            )
        }

        // The 12dp padding goes into the modifier that is applied to the column node further down.
        val modifier =
            Modifier.padding(12.dp)
        val defaultArrangement = Arrangement.Start
        // Takes 6dp spacing and start alignment as inputs, and the result is stored on the node
        // together with the other settings below.
        val verticalArrangement =
            s.q.a(
                Arrangement.spacedBy(6.dp),
                Alignment.Start,
                composer,
                6,
            )
        // The key hash is read before the node opens, so it describes this card's place in the
        // composition.
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val modifierComposed = k0.a_2.c(composer, modifier)
        i1.j_2.b.javaClass
        val constructor = i1.i_2.b
        // Node creation is only valid when the composer has an applier, so a missing one is
        // reported first.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        // Opens a node that can be reused: a new one is created on first insertion, and the
        // existing one is reused on recomposition.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val composerCtor = Updater.constructor_impl(composer)
        Updater.set_impl_2(composerCtor, verticalArrangement, i1.i_2.e)
        Updater.set_impl_2(composerCtor, currentCompositionLocalMap, i1.i_2.d)
        val setCompositeKeyHash = i1.i_2.f
        // The hash is written only on insertion or when it differs from the remembered value, so
        // unchanged recompositions skip the write.
        if (composerCtor.inserting || composerCtor.rememberedValue() != compositeKeyHash) {
            ComposeRuntimeHelper.q(
                compositeKeyHash,
                composerCtor,
                compositeKeyHash,
                setCompositeKeyHash,
            )
        }
        Updater.set_impl_2(composerCtor, modifierComposed, i1.i_2.c)
        // Status is read once, so the status line and the cancel check below always use the same
        // value.
        val statusValue = schedule.status
        // Date takes scheduledAt as milliseconds since the epoch, and the shared dateFormat turns
        // it into the first line.
        h0.p4_2.b(dateFormat.format(Date(schedule.scheduledAt)), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        h0.p4_2.b("Status: $statusValue", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        // For example, a delay of 5, swap enabled and swapAfterN of 20 produce "Delay: 5s | Swap:
        // ON | After: 20".
        val swapText =
            if (schedule.swapEnabled) "ON" else "OFF"
        h0.p4_2.b(
            "Delay: ${schedule.delaySeconds}s | Swap: $swapText | After: ${schedule.swapAfterN}",
            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
        )
        // The unknown count is appended to the builder that the helper returns and then turned
        // into text.
        h0.p4_2.b(
            ComposeRuntimeHelper
                .m(schedule.sent, schedule.failed, "Sent: ", "  Failed: ", "  No-callback: ")
                .append(schedule.unknown)
                .toString(),
            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
        )
        // This outer group wraps the optional button, so the slot layout stays stable whether the
        // button is drawn or not.
        composer.startReplaceGroup(905109426)
        if (statusValue == "PENDING" || statusValue == "RUNNING") {
            composer.startReplaceGroup(905112811)
            // The non-short-circuit or means both change checks run on every pass.
            val changed =
                composer.changedInstance(context) or composer.changed(schedule)
            var rememberedOnClick = composer.rememberedValue()
            // Composer.Empty marks the first composition. A new action is also built when the
            // context or the schedule has changed, so the click never acts on an old schedule.
            if (changed || rememberedOnClick == Composer.Empty) {
                rememberedOnClick =
                    CancelScheduleAction(
                        schedule,
                        context,
                        state as MutableState<Any?>,
                        1,
                    )
                composer.updateRememberedValue(rememberedOnClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedOnClick as () -> Unit
            // The inner group closes before the button is drawn, so only the remembered handler
            // sits inside it.
            composer.endReplaceGroup()
            h0.c3_2.h(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                ScreenLambdas2.dialogTwoLambda,
                composer,
                0x30000000,
                510,
            )
        }
        // Groups close before the node ends, in the reverse order of opening.
        composer.endReplaceGroup()
        composer.endNode()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

/*
 * Emits one layout node for the send screen's summary and passes three status strings into it: the
 * recipient counts, the detected SIM count and the running/paused state. The function is invoked
 * with a ColumnScope, the active Composer and an integer change mask, in that order. The three
 * states are read during composition, so changes to them can cause this content to run again.
 * uniqueRecipients is fixed when the object is built, while the recipient list size is read fresh
 * on each run.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Card content of the send screen: a column with the recipient, SIM and running/paused counts.
 */
internal class SendSummaryContent(
    private val uniqueRecipients: Int,
    private val recipientsState: State<List<String>>,
    private val detectedSims: MutableState<Int>,
    private val running: State<SendState>,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Each argument is cast to its expected type. An argument of the wrong type throws
     * ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the mask test matches and the composer reports skipping, the whole group is
        // skipped. The node, its strings and the trace events are then left as they were.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start here and the end near the bottom are both guarded by
            // isTraceInProgress, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    555284370,
                    changed,
                    -1,
                    "com.db.bulksms.ui.SendScreen.<anonymous>.<anonymous>.<anonymous> (SendScreen.kt:213)"
                )
            }
            // The 14 dp padding goes into the modifier, and 6 dp is the spacing handed to the
            // measure policy call.
            val padding = 14f
            val modifier = Modifier.padding(padding.dp)
            val measurePolicy = s.q.a(Arrangement.spacedBy(6.dp), Alignment.Start, composer, 6)
            // The key hash and the composition local map are captured before the node starts. They
            // are written into the node further down.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = k0.a_2.c(composer, modifier)
            val nodeFactory = i1.i_2.b
            // An applier must be present before a node is created or reused. invalidApplier is
            // called when it is null.
            if (composer.applier == null) {
                invalidApplier()
            }
            // A new node is built from nodeFactory only while inserting. On recomposition the
            // existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val nodeUpdater = Updater<i1.j_2>(composer)
            nodeUpdater.set(measurePolicy, i1.i_2.e)
            nodeUpdater.set(localMap, i1.i_2.d)
            val setKeyHash = i1.i_2.f
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged key causes no extra write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            nodeUpdater.set(materializedModifier, i1.i_2.c)
            // With 12 recipients in the list and uniqueRecipients of 10, this string is
            // "Recipients: 12  (unique phones: 10)".
            h0.p4_2.b(
                "Recipients: " + recipientsState.value.size + "  (unique phones: " + uniqueRecipients + ")",
                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
            )
            h0.p4_2.b(
                "Active SIMs detected: " + detectedSims.value,
                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
            )
            // Both fields come from the same running.value read at this point and are joined with
            // three spaces.
            h0.p4_2.b(
                "Running: " + running.value.running + "   Paused: " + running.value.paused,
                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
            )
            // endNode closes the node opened by startReusableNode, so the three calls above run
            // inside it.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}

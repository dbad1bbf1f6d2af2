/*
 * Implements a Column-scoped composable lambda that emits one setup card's body as a single layout
 * node, with a heading, a hint line and a remembered click handler. Each branch follows the same
 * order: compute padding and spacing, start or reuse the node, push measure policy, composition
 * locals, key hash and modifier through the Updater, emit the children, then close the node. The
 * kind fixed at construction selects the exact alarms text or the battery text, and the matching
 * argument given to SettingsIntentAction and the ListComposables entry.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the first-run setup cards: kind 0 is the exact alarms card, any other kind the battery card.
class SetupCardContent(private val context: Context, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The 0x11 mask keeps two bits of the changed flags; only when they equal 16 and
        // composer.skipping is true is the card skipped and its previous content kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (this.kind) {
                0 -> {
                    if (isTraceInProgress()) {
                        traceEventStart(497189361, changed, -1, "com.db.bulksms.ui.FirstRunSetupScreen.<anonymous>.<anonymous>.<anonymous> (FirstRunSetupScreen.kt:140)")
                    }
                    // 14 dp of padding on every side; the padding modifier is materialized below
                    // and stored on the node last.
                    val modifier = Modifier.padding(14.dp)
                    val alignment = Arrangement.Start
                    // s.q.a receives an 8 dp spacedBy arrangement and start alignment, and its
                    // result is the first value handed to the Updater.
                    val measurePolicy = s.q.a(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                    // The key hash and composition-local map are captured before the node starts,
                    // so they describe this call's position in the composition.
                    val currentCompositeKeyHash = composer.compositeKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = k0.a_2.c(composer, modifier)
                    val factory = i1.i_2.b
                    // invalidApplier() is called before any node is started whenever the
                    // composer's applier fails the Applier check.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // startReusableNode opens a node that endNode must close; when inserting, a
                    // new node is built from the factory, otherwise the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set calls the setter passed as its second argument only when
                    // inserting or when the value differs from the one stored last time, so
                    // unchanged values cost no update.
                    val updater = Updater<i1.j_2>(composer)
                    updater.set(measurePolicy, i1.i_2.e)
                    updater.set(currentCompositionLocalMap, i1.i_2.d)
                    val setCompositeKeyHash = i1.i_2.f
                    // The hash is handed on only on first insertion or when it differs from the
                    // remembered one, together with the setter taken from i1.i_2.f.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        a1.ComposeRuntimeHelper.q(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    // The materialized modifier is pushed last, after measure policy, locals and
                    // key hash.
                    updater.set(materialized, i1.i_2.c)
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    // Reads a composition local and casts it to Typography; whatever provides that
                    // local must supply a Typography or the cast throws, and its titleMedium style
                    // goes with the heading.
                    val typography = composer.consume(h0.w4_2.a) as Typography
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    h0.p4_2.b("4) Exact alarms (Android 12+)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography.titleMedium, composer, 6, 0, 65534)
                    h0.p4_2.b("Make sure DB Bulk SMS is allowed in Alarms & reminders.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    // The replace group is closed right after the remembered value is read,
                    // keeping the remember slot under a fixed key distinct from the battery
                    // branch's.
                    composer.startReplaceGroup(-890842056)
                    // A new SettingsIntentAction, with argument 1 here, is built only on the first
                    // composition or when a different context instance arrives; otherwise the
                    // stored one is reused, so the click handler stays the same object across
                    // recompositions.
                    val changedInstance = composer.changedInstance(this.context)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue == Composer.Empty) {
                        rememberedValue = SettingsIntentAction(this.context, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The remembered slot holds whatever was stored there, so this cast relies on
                    // only a SettingsIntentAction ever being written to it.
                    val onClick = rememberedValue as Function0<*>
                    composer.endReplaceGroup()
                    h0.c3_2.h(onClick, null, false, null, null, null, null, ListComposables.exactAlarmItem, composer, 805306368, 510)
                    // Closes the node opened by startReusableNode; the calls made between them
                    // compose inside that node.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                else -> {
                    // Mirrors the exact alarms branch step for step; only the trace key, the two
                    // strings, the replace-group key, the argument 2 given to SettingsIntentAction
                    // and ListComposables.appSettingsItem differ.
                    if (isTraceInProgress()) {
                        traceEventStart(1782251890, changed, -1, "com.db.bulksms.ui.FirstRunSetupScreen.<anonymous>.<anonymous>.<anonymous> (FirstRunSetupScreen.kt:161)")
                    }
                    val modifier2 = Modifier.padding(14.dp)
                    val alignment2 = Arrangement.Start
                    val measurePolicy2 = s.q.a(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                    val currentCompositeKeyHash2 = composer.compositeKeyHash
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val materialized2 = k0.a_2.c(composer, modifier2)
                    val factory2 = i1.i_2.b
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory2)
                    } else {
                        composer.useNode()
                    }
                    val updater2 = Updater<i1.j_2>(composer)
                    updater2.set(measurePolicy2, i1.i_2.e)
                    updater2.set(currentCompositionLocalMap2, i1.i_2.d)
                    val setCompositeKeyHash2 = i1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                        a1.ComposeRuntimeHelper.q(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash2)
                    }
                    updater2.set(materialized2, i1.i_2.c)
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    val typography2 = composer.consume(h0.w4_2.a) as Typography
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    h0.p4_2.b("5) Battery (Samsung)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography2.titleMedium, composer, 6, 0, 65534)
                    h0.p4_2.b("Set Battery to Unrestricted for best reliability.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    composer.startReplaceGroup(-890807648)
                    val changedInstance2 = composer.changedInstance(this.context)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changedInstance2 || rememberedValue2 == Composer.Empty) {
                        // Created only on first composition or when the context instance changes,
                        // like the handler in the other branch.
                        rememberedValue2 = SettingsIntentAction(this.context, 2)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onClick2 = rememberedValue2 as Function0<*>
                    composer.endReplaceGroup()
                    h0.c3_2.h(onClick2, null, false, null, null, null, null, ListComposables.appSettingsItem, composer, 805306368, 510)
                    // Must pair with startReusableNode in this branch, just as in the first one.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}

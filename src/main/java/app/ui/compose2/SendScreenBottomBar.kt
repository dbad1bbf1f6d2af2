/*
 * Emits a padded full-width node holding two inner nodes and a trailing onBackClick call, all
 * gated by the running and paused flags of statusState. Each invocation takes a Composer and a
 * changed mask and either skips the group or starts and ends nodes in strict nested order. The
 * first inner node pairs onSendClick with either ActionInvoker(viewModel, 3) while running or a
 * remembered SendSmsAction otherwise; the second holds ActionInvoker 4 and 5. Every action lives
 * in a remembered slot and is rebuilt only when its captured inputs change.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.ui.compose2.ComposablesKt.getCurrentCompositeKeyHash
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import com.db.bulksms.ui.SendViewModel
import i1.j_2 as ComposeUiNode
import a1.ComposeRuntimeHelper
import c.k_2 as ResultLauncher

/**
 * onTemplateClick is the SendViewModel that each remembered action captures; the State and
 * MutableState fields are read during composition and handed to SendSmsAction.
 */
class SendScreenBottomBar(
    val onBackClick: () -> Unit,
    val onSendClick: () -> Unit,
    val onTemplateClick: SendViewModel,
    val phoneNumber: String,
    val contactsState: State<*>,
    val errorState: MutableState<*>,
    val context: Context,
    val pickContact: ResultLauncher,
    val messageState: MutableState<*>,
    val sendingState: MutableState<*>,
    val pickFile: ResultLauncher,
    val statusState: State<SendState>,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The low two bits of changed equal to 2 with a skipping composer lets the last output
        // stand, so the whole body, node starts and ends included, is bypassed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Start and end tracing are both gated on isTraceInProgress, so a trace section
                // opened here is closed at the bottom of this branch.
                traceEventStart(834697049, changed, -1,
                    "com.db.bulksms.ui.SendScreen.<anonymous> (SendScreen.kt:152)")
            }
            // fillElement is reused by both inner nodes and the onBackClick call, while the 16 dp
            // padding applies only to the outer node.
            val fillElement = Modifier.fillMaxWidth()
            val padded: Modifier = fillElement.padding(16.dp)
            val verticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
            val columnPolicy: MeasurePolicy = s.q.a(Arrangement.spacedBy(10.dp), androidx.compose.ui.Alignment.Start, composer, 6)
            val keyHash = getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val modifier2: Modifier = k0.a_2.c(composer, padded)
            val nodeCtor = i1.i_2.b
            // A null applier means nodes cannot be emitted here, so invalidApplier is called
            // before any node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from nodeCtor; on later passes the node
            // already in this slot is reused, and each start is matched by an endNode further
            // down.
            if (composer.inserting) {
                composer.createNode(nodeCtor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val measurePolicySetter: ComposeUiNode.(MeasurePolicy) -> Unit = i1.i_2.e
            // The outer node receives its measure policy, composition local map, key hash and
            // modifier in this order, through the setters taken from i1.i_2.
            Updater.set_impl_2(composer1, columnPolicy, measurePolicySetter)
            val localMapSetter: ComposeUiNode.(androidx.compose.runtime.CompositionLocalMap) -> Unit = i1.i_2.d
            Updater.set_impl_2(composer1, localMap, localMapSetter)
            val keyHashSetter: ComposeUiNode.(Int) -> Unit = i1.i_2.f
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash causes no write.
            if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                ComposeRuntimeHelper.q(keyHash, composer1, keyHash, keyHashSetter)
            }
            val modifierSetter: ComposeUiNode.(Modifier) -> Unit = i1.i_2.c
            Updater.set_impl_2(composer1, modifier2, modifierSetter)
            val spacing = Arrangement.spacedBy(12.dp)
            val horizontal: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
            val rowPolicy: MeasurePolicy = s.n0_2.a(spacing, horizontal, composer, 6)
            val keyHash1 = getCurrentCompositeKeyHash(composer, 0)
            val localMap1 = composer.currentCompositionLocalMap
            val modifier3: Modifier = k0.a_2.c(composer, fillElement)
            if (composer.applier == null) {
                invalidApplier()
            }
            // The first inner node, spaced 12 dp, nests inside the outer one and stays open until
            // the endNode after the running branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeCtor)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer2, rowPolicy, measurePolicySetter)
            Updater.set_impl_2(composer2, localMap1, localMapSetter)
            if (composer2.inserting || composer2.rememberedValue() != keyHash1) {
                ComposeRuntimeHelper.q(keyHash1, composer2, keyHash1, keyHashSetter)
            }
            Updater.set_impl_2(composer2, modifier3, modifierSetter)
            val modifier4: Modifier = s.p0_2.a()
            // While statusState reports running, the onSendClick call is given enabled false.
            val statusRunning = (statusState.value as SendState).running
            val enabled = !statusRunning
            val primaryContent: ComposableLambda = DialogComposables2.dialogLambdaC
            h0.c3_2.h(onSendClick, modifier4, enabled, null, null, null, null, primaryContent, composer, 805306368, 504)
            val running = (statusState.value as SendState).running
            val viewModel = onTemplateClick
            if (running) {
                // Distinct group keys for the running and idle cases keep their remembered slots
                // apart, so flipping running swaps content instead of reusing the other case's
                // slots.
                composer.startReplaceGroup(1951378155)
                val modifier5: Modifier = s.p0_2.a()
                composer.startReplaceGroup(755688370)
                val changedInstance = composer.changedInstance(viewModel)
                var remembered = composer.rememberedValue()
                // The action is rebuilt only when the view model instance changes or the slot is
                // still empty, so one ActionInvoker(viewModel, 3) survives recompositions.
                if (changedInstance || remembered == Composer.Empty) {
                    remembered = ActionInvoker(viewModel, 3)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as () -> Unit
                composer.endReplaceGroup()
                h0.c3_2.b(action, modifier5, false, null, null, null, null, null, DialogComposables2.dialogLambdaD, composer, 805306368, 508)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1951598937)
                val modifier5: Modifier = s.p0_2.a()
                val contacts = contactsState.value as List<*>
                val empty = contacts.isEmpty()
                val phone = phoneNumber
                // Enabled only with at least one contact and a non-blank phone: an empty contact
                // list, or a phone of only spaces, gives false.
                val enabledSend = !empty && !phone.isBlank()
                composer.startReplaceGroup(755698188)
                // Non-short-circuit or makes every changed call run on each composition; each one
                // consumes its own slot, so skipping one would misalign the slots after it.
                val changed2 = composer.changed(contactsState) or composer.changed(phone)
                val changed3 = changed2 or composer.changed(errorState)
                val changed4 = changed3 or composer.changedInstance(context)
                val pick = pickContact
                val changed6 = changed4 or composer.changedInstance(pick) or composer.changedInstance(viewModel)
                val changed7 = changed6 or composer.changed(messageState)
                val changed8 = changed7 or composer.changed(sendingState)
                val pickF = pickFile
                val changed9 = changed8 or composer.changedInstance(pickF)
                var remembered = composer.rememberedValue()
                if (changed9 || remembered == Composer.Empty) {
                    // SendSmsAction captures all nine inputs, so a change in any of them yields a
                    // new action rather than one holding stale values.
                    remembered = SendSmsAction(phone, context, pick, viewModel, pickF, contactsState, errorState, messageState, sendingState)
                    composer.updateRememberedValue(remembered)
                }
                val sendAction = remembered as () -> Unit
                composer.endReplaceGroup()
                h0.c3_2.b(sendAction, modifier5, enabledSend, null, null, null, null, null, DialogComposables2.dialogLambdaE, composer, 805306368, 504)
                composer.endReplaceGroup()
            }
            // Closes the first inner node; the next node is its sibling under the outer node.
            composer.endNode()
            val rowPolicy1 = s.n0_2.a(Arrangement.spacedBy(12.dp), horizontal, composer, 6)
            val keyHash2 = getCurrentCompositeKeyHash(composer, 0)
            val localMap2 = composer.currentCompositionLocalMap
            val modifier6: Modifier = k0.a_2.c(composer, fillElement)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeCtor)
            } else {
                composer.useNode()
            }
            val composer3 = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer3, rowPolicy1, measurePolicySetter)
            Updater.set_impl_2(composer3, localMap2, localMapSetter)
            if (composer3.inserting || composer3.rememberedValue() != keyHash2) {
                ComposeRuntimeHelper.q(keyHash2, composer3, keyHash2, keyHashSetter)
            }
            Updater.set_impl_2(composer3, modifier6, modifierSetter)
            val modifier7: Modifier = s.p0_2.a()
            // Pause is enabled only while running and not paused: with running true and paused
            // false it is enabled and resume is not, and when not running both are disabled.
            val sendingRunning = (statusState.value as SendState).running && !(statusState.value as SendState).paused
            composer.startReplaceGroup(755711731)
            val changedInstance2 = composer.changedInstance(viewModel)
            var rememberedPause = composer.rememberedValue()
            if (changedInstance2 || rememberedPause == Composer.Empty) {
                rememberedPause = ActionInvoker(viewModel, 4)
                composer.updateRememberedValue(rememberedPause)
            }
            val pauseAction = rememberedPause as () -> Unit
            composer.endReplaceGroup()
            h0.c3_2.b(pauseAction, modifier7, sendingRunning, null, null, null, null, null, DialogComposables2.dialogLambdaF, composer, 805306368, 504)
            val modifier8: Modifier = s.p0_2.a()
            // Resume is enabled only while running and paused, the complement of the pause flag
            // whenever running is true.
            val pausedRunning = (statusState.value as SendState).running && (statusState.value as SendState).paused
            composer.startReplaceGroup(755719764)
            val changedInstance3 = composer.changedInstance(viewModel)
            var rememberedResume = composer.rememberedValue()
            if (changedInstance3 || rememberedResume == Composer.Empty) {
                rememberedResume = ActionInvoker(viewModel, 5)
                composer.updateRememberedValue(rememberedResume)
            }
            val resumeAction = rememberedResume as () -> Unit
            composer.endReplaceGroup()
            h0.c3_2.b(resumeAction, modifier8, pausedRunning, null, null, null, null, null, DialogComposables2.dialogLambdaG, composer, 805306368, 504)
            // Closes the second inner node, leaving the onBackClick call as the outer node's last
            // child.
            composer.endNode()
            val backContent: ComposableLambda = DialogComposables2.dialogLambdaH
            h0.c3_2.h(onBackClick, fillElement, false, null, null, null, null, backContent, composer, 805306416, 508)
            // Closes the outer node, balancing the three startReusableNode calls.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Both the skipped and the composed path return Unit.
        return Unit
    }
}

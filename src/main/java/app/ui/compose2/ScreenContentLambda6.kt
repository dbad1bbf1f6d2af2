/*
 * Composes one of two screen bodies, chosen by the constructor used. Each body opens a single
 * layout node with a full-width, inset-padded modifier and 12 dp spacing, then hands click lambdas
 * and enabled flags to h0.c3_2.h and h0.c3_2.b before closing the node. Click lambdas are kept in
 * the composition: the import action is rebuilt when the view model instance or onAction changes,
 * every other action only on first composition. Enabled flags read phones and the recipient state
 * during composition, so changes to either lead to recomposition. invoke takes the composer and
 * its flags and always returns Unit.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ScreenContentLambda6 : (Any?, Any?) -> Any? {
    /**
     * Fixed by the constructor: 0 for the MutableState overload, 1 for the SnapshotStateList
     * overload; invoke treats any value other than 0 like 1.
     */
    val mode: Int
    /**
     * Typed as Any because its type depends on mode. invoke casts it back to MutableState in mode
     * 0 and to SnapshotStateList otherwise, which holds only because each constructor pairs the
     * type with its mode.
     */
    val recipientState: Any
    val viewModel: RecipientViewModel
    val onAction: () -> Unit
    val phones: MutableState<*>

    constructor(viewModel: RecipientViewModel, onAction: () -> Unit, phones: MutableState<*>, recipientState: MutableState<*>) {
        mode = 0
        this.recipientState = recipientState
        this.viewModel = viewModel
        this.onAction = onAction
        this.phones = phones
    }

    constructor(recipientState: SnapshotStateList<*>, viewModel: RecipientViewModel, onAction: () -> Unit, phones: MutableState<*>) {
        mode = 1
        this.recipientState = recipientState
        this.viewModel = viewModel
        this.onAction = onAction
        this.phones = phones
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val phones = phones
        val onAction = onAction
        val viewModel = viewModel
        val recipientState = recipientState
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // Skips the whole body only when the low two flag bits are exactly 2 and the
                // composer allows skipping; flags 2 can skip, while 0, 1 or 3 always compose.
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1845954717, flags, -1, "com.db.bulksms.ui.ImportTextScreen.<anonymous> (ImportTextScreen.kt:82)")
                    }
                    // Fills the width, pads for the navigation bars and the on-screen keyboard,
                    // then adds 16 dp on every side.
                    val columnModifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding().padding(16.dp)
                    val arrangement = Arrangement.spacedBy(12.dp)
                    val state = recipientState as MutableState<*>
                    // The 12 dp arrangement and top alignment are passed to s.n0_2.a to obtain the
                    // node's measure policy.
                    val measurePolicy = s.n0_2.a(arrangement, Alignment.Top, composer, 6)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = k0.a_2.c(composer, columnModifier)
                    val nodeFactory = i1.i_2.b
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Column layout node: measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // The first composition creates the node through nodeFactory and later ones
                    // reuse the existing node; each startReusableNode must be matched by an
                    // endNode further down.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(nodeComposer, measurePolicy, i1.i_2.e)
                    Updater.set_impl_2(nodeComposer, localMap, i1.i_2.d)
                    val setCompositeKeyHash = i1.i_2.f
                    // The key hash is stored and applied only when inserting or when it differs
                    // from the remembered one, so an unchanged hash triggers no update.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        nodeComposer.updateRememberedValue(compositeKeyHash); nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(nodeComposer, materializedModifier, i1.i_2.c)
                    val firstModifier = s.p0_2.a()
                    composer.startReplaceGroup(-1825844365)
                    // Composer.Empty marks an unfilled slot, so ResetInputAction is built only on
                    // first composition. Later compositions reuse it even if phones or state
                    // become different objects, because no changed check runs here.
                    var firstRemembered = composer.rememberedValue()
                    if (firstRemembered == Composer.Empty) {
                        firstRemembered = ResetInputAction(phones, state, 0)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstClick = firstRemembered as () -> Unit
                    composer.endReplaceGroup()
                    h0.c3_2.h(firstClick, firstModifier, false, null, null, null, null, ConfirmComposables.clearAllDialog, composer, 805306374, 508)
                    val importModifier = s.p0_2.a()
                    // state.value must be a List, or the cast throws. The import control is
                    // enabled only while that list has entries, and reading value here subscribes
                    // this composition to it.
                    val importEnabled = !(state.value as List<*>).isEmpty()
                    composer.startReplaceGroup(-1825834630)
                    // Uses or rather than || so both changed checks run on every composition and
                    // their slots stay in the same place; a change in either input replaces the
                    // cached TemplateActions.
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changed(onAction)
                    var importRemembered = composer.rememberedValue()
                    if (inputsChanged || importRemembered == Composer.Empty) {
                        importRemembered = TemplateActions(viewModel, onAction, state, 1)
                        composer.updateRememberedValue(importRemembered)
                    }
                    val importClick = importRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // ScreenLambda2 over the same state is wrapped by rememberComposableLambda
                    // under a fixed key, so it is remembered across compositions.
                    h0.c3_2.b(importClick, importModifier, importEnabled, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1936656073, true, ScreenLambda2(state, 2), composer, 54), composer, 805306368, 504)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1501509039, flags, -1, "com.db.bulksms.ui.VcfImportScreen.<anonymous> (VcfImportScreen.kt:91)")
                    }
                    val columnModifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding().padding(16.dp)
                    val arrangement = Arrangement.spacedBy(12.dp)
                    // In this mode recipientState must be a SnapshotStateList; the cast throws
                    // otherwise.
                    val list = recipientState as SnapshotStateList<*>
                    val measurePolicy = s.n0_2.a(arrangement, Alignment.Top, composer, 6)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = k0.a_2.c(composer, columnModifier)
                    val nodeFactory = i1.i_2.b
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Column layout node: measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(nodeComposer, measurePolicy, i1.i_2.e)
                    Updater.set_impl_2(nodeComposer, localMap, i1.i_2.d)
                    val setCompositeKeyHash = i1.i_2.f
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        nodeComposer.updateRememberedValue(compositeKeyHash); nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(nodeComposer, materializedModifier, i1.i_2.c)
                    val firstModifier = s.p0_2.a()
                    // The first two controls are enabled only while phones holds a non-empty List,
                    // and reading phones.value here makes the composition follow its changes.
                    val firstEnabled = (phones.value as List<*>).isNotEmpty()
                    composer.startReplaceGroup(1617153580)
                    var firstRemembered = composer.rememberedValue()
                    // ClearListAction here and ActionRunner below are built only on first
                    // composition and keep the list and phones objects captured then.
                    if (firstRemembered == Composer.Empty) {
                        firstRemembered = ClearListAction(list, 1)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstClick = firstRemembered as () -> Unit
                    composer.endReplaceGroup()
                    h0.c3_2.h(firstClick, firstModifier, firstEnabled, null, null, null, null, ComposeSingletons.singletonLambdaC, composer, 805306374, 504)
                    val secondModifier = s.p0_2.a()
                    val secondEnabled = (phones.value as List<*>).isNotEmpty()
                    composer.startReplaceGroup(1617160920)
                    var secondRemembered = composer.rememberedValue()
                    // Each remember group has its own key, so the three cached actions never share
                    // a slot.
                    if (secondRemembered == Composer.Empty) {
                        secondRemembered = ActionRunner(phones, list)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondClick = secondRemembered as () -> Unit
                    composer.endReplaceGroup()
                    h0.c3_2.h(secondClick, secondModifier, secondEnabled, null, null, null, null, ComposeSingletons.singletonLambdaD, composer, 805306374, 504)
                    val importModifier = s.p0_2.a()
                    // The import control depends on list itself rather than phones: it is enabled
                    // only while list has entries.
                    val importEnabled = !list.isEmpty()
                    composer.startReplaceGroup(1617168835)
                    // Same rule as in mode 0: both checks always run, and a new viewModel instance
                    // or onAction rebuilds TemplateActions with the argument 2.
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changed(onAction)
                    var importRemembered = composer.rememberedValue()
                    if (inputsChanged || importRemembered == Composer.Empty) {
                        importRemembered = TemplateActions(list, viewModel, onAction, 2)
                        composer.updateRememberedValue(importRemembered)
                    }
                    val importClick = importRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // DoneButtonContent over list is remembered under its own fixed key, separate
                    // from the mode 0 content lambda.
                    h0.c3_2.b(importClick, importModifier, importEnabled, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(317247195, true, DoneButtonContent(list, 1), composer, 54), composer, 805306368, 504)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Both branches, including the skipped path, end here and return Unit.
        return unit
    }
}

/*
 * Renders one of four composable bodies, picked by the variant integer, from three untyped slots
 * that each branch casts to its own types. A caller builds the instance with the slots and the
 * variant. Compose then invokes it with a Composer and an Int of changed flags. Every branch
 * checks the flags to decide whether to skip, brackets its work in trace events when tracing is
 * on, and returns Unit. Variants 0 and 2 hand remembered child lambdas to another composable,
 * while variant 1 and the default branch emit a layout node themselves and fill it with text rows
 * or remembered list content. Slot contents must match the casts of the chosen variant, or
 * invocation throws ClassCastException.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import a1.ComposeRuntimeHelper
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.helpers.SchedulesActions
import h0.cast
import app.ui.common.StateLambda

// Composable content shared by several screens; the variant selects which one is rendered.
class ScreenContentLambda5 : (Any?, Any?) -> Any? {
    /**
     * Any value other than 0, 1 or 2 falls to the else branch, so 3 and 9 both render the template
     * list.
     */
    val variant: Int
    /**
     * The slots are untyped and their meaning depends on the variant. In variant 1, context holds
     * the full number list, context2 a header String and context3 the listed items, while the else
     * branch reads them as the template list and two callbacks.
     */
    val context: Any?
    val context2: Any?
    val context3: Any?

    constructor(context: Any?, context2: Any?, context3: Any?, variant: Int) {
        // Stores the slots as given, with no check that they suit the variant; a mismatch only
        // surfaces as a cast failure when invoke runs.
        this.variant = variant
        this.context = context
        this.context2 = context2
        this.context3 = context3
    }

    /**
     * Fixes variant 2, so the slots must match the casts in that branch: context holds the
     * Context, context2 the kotlin.jvm.functions.Function0 and context3 the MutableState.
     */
    constructor(arg: Function0<*>, context: Context, context2: MutableState<*>) {
        this.variant = 2
        this.context2 = arg
        this.context = context
        this.context3 = context2
    }

    /**
     * Takes the Composer as value and the changed flags as value2, a Number converted to Int; both
     * casts throw if anything else is passed. The result is always Unit.
     */
    override fun invoke(value: Any?, value2: Any?): Any? {
        val unit = Unit
        when (this.variant) {
            0 -> {
                val composer = value as Composer
                val changed = (value2 as Number).toInt()
                val state = context as State<*>
                // Skips only when the low two bits equal 2 and the composer reports skipping. For
                // example, changed = 6 gives 6 and 3 = 2, so the body is skipped, while changed =
                // 7 gives 3 and the body runs. The same test opens every branch.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Start and end are guarded by the same check, so a trace event is opened only
                    // when one is also closed.
                    if (isTraceInProgress()) {
                        traceEventStart(-669403470, changed, -1,
                                "com.example.bulksms.ui.RecipientsScreen.<anonymous> (RecipientsScreen.kt:36)")
                    }
                    val context4 = context2 as Function0<*>
                    val receiver = context3 as RecipientViewModel
                    // Each child is wrapped with rememberComposableLambda under a fixed key, so
                    // the same lambda instance is kept across recompositions; the state is shared
                    // by two of the children.
                    h0.y_2.b(
                        ComposableLambdaKt.rememberComposableLambda(1229934198, true, StateLambda(state, 2),
                                composer, 54),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-1661163912, true,
                                ScreenContentLambda(context4, 8), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(-1049072095, true,
                                RecipientsContent(receiver, state.cast()), composer, 54),
                        0.0f, null, null, composer, 3462, 242
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return unit
            }
            1 -> {
                val composer = value as Composer
                val changed = (value2 as Number).toInt()
                val numbers = context as List<*>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-2080972811, changed, -1,
                                "com.example.bulksms.ui.ImportNumbersDialog.<anonymous> (ReportScreens.kt:90)")
                    }
                    // The two outcomes use distinct replace-group keys, so switching between the
                    // empty message and the list replaces the old group instead of reusing its
                    // slots. Every start is matched by an end in the same branch.
                    if (numbers.isEmpty()) {
                        composer.startReplaceGroup(-889763059)
                        h0.p4_2.b("No numbers found.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 131070)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-889690147)
                        val arrangements: Arrangement.Horizontal = Arrangement.Start
                        val spacing = 6f
                        // The same 6 dp serves as the gap between children and as the height of
                        // the modifier passed after the header.
                        val spacedArrangement = Arrangement.spacedBy(spacing.dp)
                        val header = context2 as String
                        val itemList = context3 as List<*>
                        val measurePolicy: MeasurePolicy = s.q.a(spacedArrangement, Alignment.Start, composer, 6)
                        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val modifier: androidx.compose.ui.Modifier = Modifier
                        val materializedModifier: Modifier = k0.a_2.c(composer, modifier)
                        val nodeFactory: i1.n_2 = i1.i_2.b
                        // Calls invalidApplier when no applier is attached, before any node is
                        // started.
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        // A new node is created only on first insertion; on recomposition the
                        // existing node is reused, and the matching endNode comes after the last
                        // child.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val updaterComposer = Updater.constructor_impl(composer)
                        Updater.set_impl_2(updaterComposer, measurePolicy, i1.i_2.e)
                        Updater.set_impl_2(updaterComposer, localMap, i1.i_2.d)
                        val setCompositeKeyHash: i1.h_2 = i1.i_2.f
                        // The hash step runs only when inserting or when the remembered value
                        // differs from the current composite key hash, so an unchanged node is not
                        // written again.
                        if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                            ComposeRuntimeHelper.q(compositeKeyHash, updaterComposer,
                                    compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater.set_impl_2(updaterComposer, materializedModifier, i1.i_2.c)
                        h0.p4_2.b(header, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        s.c_2.a(modifier.height(spacing.dp), composer, 6)
                        composer.startReplaceGroup(-432906476)
                        // Each item is cast to String and prefixed with a bullet, and a non-String
                        // element throws. The loop sits in its own group because the number of
                        // text calls varies with the list length.
                        val iterator = itemList.iterator()
                        while (iterator.hasNext()) {
                            h0.p4_2.b("\u2022 " + (iterator.next() as String), null, 0L, 0L, null, 0L, 0L, 0, false,
                                    0, 0, null, composer, 0, 0, 131070)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-432904904)
                        // Shows the overflow count when fewer items are listed than numbers exist:
                        // 12 numbers with 5 listed items gives a count of 7 between the prefix and
                        // the suffix. Equal sizes show nothing, but the group is still opened and
                        // closed so the slot layout stays fixed.
                        if (numbers.size > itemList.size) {
                            h0.p4_2.b(ComposeRuntimeHelper.concat("\u2026 +", numbers.size - itemList.size, " more"),
                                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        }
                        composer.endReplaceGroup()
                        // Closes the node before the outer replace group, keeping the node nested
                        // inside the group.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return unit
            }
            2 -> {
                val composer = value as Composer
                val changed = (value2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-676070703, changed, -1,
                                "com.example.bulksms.ui.SchedulesScreen.<anonymous> (ScheduleScreen.kt:75)")
                    }
                    // These casts follow the slot order fixed by the secondary constructor.
                    val context4 = context2 as Function0<*>
                    val appContext = context as Context
                    val state = context3 as MutableState<*>
                    // The first child is a shared lambda from ScreenLambdas2 rather than one
                    // remembered here; the other two capture the callback, and the context with
                    // the state.
                    h0.y_2.b(
                        ScreenLambdas2.schedulesLambda,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(371777867, true,
                                ScreenContentLambda(context4, 12), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(1244977922, true,
                                SchedulesActions(4, appContext, state), composer, 54),
                        0.0f, null, null, composer, 3462, 242
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return unit
            }
            else -> {
                val composer = value as Composer
                val changed = (value2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1716374751, changed, -1,
                                "com.example.bulksms.ui.TemplatesDialog.<anonymous> (TemplatesDialog.kt:31)")
                    }
                    val fillModifier: Modifier = Modifier.fillMaxWidth()
                    val templates = context as List<*>
                    val onClick = context2 as Function1<*, *>
                    val onDelete = context3 as Function1<*, *>
                    // The measure policy is built from a top arrangement with no spacing and start
                    // alignment, and the modifier fills the available width.
                    val measurePolicy: MeasurePolicy = s.q.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = k0.a_2.c(composer, fillModifier)
                    val nodeFactory: i1.n_2 = i1.i_2.b
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updaterComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(updaterComposer, measurePolicy, i1.i_2.e)
                    Updater.set_impl_2(updaterComposer, localMap, i1.i_2.d)
                    val setCompositeKeyHash: i1.h_2 = i1.i_2.f
                    if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                        ComposeRuntimeHelper.q(compositeKeyHash, updaterComposer,
                                compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(updaterComposer, materializedModifier, i1.i_2.c)
                    // On an empty list only the placeholder text is emitted inside the node.
                    if (templates.isEmpty()) {
                        composer.startReplaceGroup(2020985330)
                        h0.p4_2.b("No templates yet.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 131070)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2021091908)
                        composer.startReplaceGroup(1035028843)
                        // Uses the non-short-circuit or so that all three checks run every time.
                        // Each changed call records its argument in the slot table, and skipping
                        // one would shift the slots read on the next pass.
                        val invalid = composer.changedInstance(templates) or composer.changed(onClick) or
                                composer.changed(onDelete)
                        var remembered = composer.rememberedValue()
                        // The list content is rebuilt when the templates instance or either
                        // callback changes, or on first composition when nothing is remembered yet
                        // (Composer.Empty); otherwise the stored instance is reused.
                        if (invalid || remembered === Composer.Empty) {
                            remembered = SmsScreenActions(templates, onClick, onDelete, 5)
                            composer.updateRememberedValue(remembered)
                        }
                        val listContent = remembered as Function1<*, *>
                        composer.endReplaceGroup()
                        q0.i_2.d(0, 255, composer, null, null, null, listContent, null, null, null, false)
                        composer.endReplaceGroup()
                    }
                    // Ends the node in both outcomes, after the replace group of whichever branch
                    // ran.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return unit
            }
        }
    }
}

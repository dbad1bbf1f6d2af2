/*
 * Draws one of two Compose screen bodies as a three-argument lambda, picking the body from the
 * mode that each secondary constructor fixes. Mode 0 emits a scrolling column with the headings
 * "When to send", "Message", "Recipients" and "Send settings", plus a row for SIM swap. Mode 1
 * emits a padded column with a count field, estimates, a "Swap SIMs" row and a send button. Both
 * constructors fill the same fields, so a field's type and meaning depend on the mode, and invoke
 * casts each field to match. In each branch, invoke reads the skip bits from p3, opens a column
 * node, nests one row node inside it and closes both with endNode. Callbacks for the children are
 * cached in the composer's remembered slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import a1.ComposeRuntimeHelper
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import material.MaterialComponents

// Mode 0 draws the schedule form content, mode 1 the send settings card.
class ScreenContentLambda3 private constructor(
  val mode: Int,
  val countState: MutableState<*>?,
  val recipientCount: Int,
  val estimatedDuration: String?,
  val finishTime: String?,
  val textState: MutableState<*>?,
  val toggleState: MutableState<*>?,
  val context: Any?,
  val actionState: Any?,
  val flagState: State<*>?,
  val format: Any?,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Mode 0 constructor. It reorders its arguments into the primary constructor's order. Here
     * context must be a Context and format a SimpleDateFormat. actionState must be a MutableState
     * holding a Boolean, and flagState a MutableState holding a String. textState and toggleState
     * must both hold Strings. countState is only passed on to DatePickerAction and
     * DateLabelLambda.
     */
    constructor(
        context: Context?,
        recipientCount: Int,
        estimatedDuration: String?,
        finishTime: String?,
        countState: MutableState<*>?,
        format: SimpleDateFormat?,
        textState: MutableState<*>?,
        toggleState: MutableState<*>?,
        actionState: MutableState<*>?,
        flagState: MutableState<*>?,
    ) : this(0, countState, recipientCount, estimatedDuration, finishTime, textState, toggleState, context, actionState, flagState, format)

    /**
     * Mode 1 constructor. The same fields hold different data here: context carries the message
     * text, actionState the send callback, and format a State holding the recipient List.
     * flagState must hold a SendState. countState and textState must hold Numbers, and
     * toggleState a Boolean.
     */
    constructor(
        countState: MutableState<*>?,
        recipientCount: Int,
        estimatedDuration: String?,
        finishTime: String?,
        textState: MutableState<*>?,
        context: String?,
        actionState: ((Any?) -> Unit)?,
        flagState: State<*>?,
        toggleState: MutableState<*>?,
        format: State<*>?,
    ) : this(1, countState, recipientCount, estimatedDuration, finishTime, textState, toggleState, context, actionState, flagState, format)

    /**
     * The mode fixed at construction picks the branch. Any mode other than 0 falls into the card
     * branch, which casts p1 to ColumnScope. Always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The casts in each branch succeed only because each mode is set solely by the constructor
        // that types those fields for it.
        when (mode) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                // p3 carries the caller's change bits. If bits 1 and 2 are both clear, bit 2 is
                // set when padding differs from the last composition, or bit 1 when it does not.
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // Worked example: with changed = 16 and unchanged padding, it becomes 16 or 2 =
                // 18, and 18 and 0x13 = 18, so a skipping composer skips the whole body. If
                // padding changed, the result is 20, the masked test gives 16, and the body
                // recomposes.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace section opened here is closed by traceEventEnd at the end of
                        // this branch. Both calls happen only while isTraceInProgress is true.
                        traceEventStart(2084614672, changed, -1, "com.db.bulksms.ui.CreateScheduleScreen.<anonymous> (CreateScheduleScreen.kt:179)")
                    }

                    // The padding from p1 is applied before the extra 16.dp, so the content is
                    // inset by both. Filling and scrolling then apply to the area that remains.
                    val contentModifier = Modifier.padding(padding).padding(16.dp).fillMaxSize().verticalScroll(
                        a.a_2.M(composer)
                    )
                    val arrangement: Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
                    val spacing = Arrangement.spacedBy(14.dp)
                    val appContext = context as Context
                    val dateFormat = format as SimpleDateFormat
                    val swapEnabledState = actionState as MutableState<*>
                    val swapSimState = flagState as MutableState<*>

                    // The column's policy is built from 14.dp spacing and Start alignment. The row
                    // further down reuses the same node factory and setters, but with its own
                    // policy.
                    val columnPolicy = s.q.a(spacing, androidx.compose.ui.Alignment.Start, composer, 6)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = k0.a_2.c(composer, contentModifier)

                    val constructor = i1.i_2.b
                    // Node emission requires an applier, and invalidApplier is called when there
                    // is none.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A new node is created with the factory held in constructor only while the
                    // composer is inserting. On recomposition the existing node is reused. The
                    // matching endNode closes this column only after every child below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    // The updater writes the measure policy, composition locals, key hash and
                    // modifier onto the node, in that order.
                    val updater = Updater.constructor_impl(composer)
                    val setMeasurePolicy = i1.i_2.e
                    Updater.set_impl_2(updater, columnPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = i1.i_2.d
                    Updater.set_impl_2(updater, currentCompositionLocalMap, setCompositionLocalMap)
                    val setCompositeKeyHash = i1.i_2.f
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered hash. An unchanged hash therefore causes no write on
                    // recomposition.
                    if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                        ComposeRuntimeHelper.q(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = i1.i_2.c
                    Updater.set_impl_2(updater, columnModifier, setModifier)

                    h0.p4_2.b(
                        "When to send", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        h0.c3_2.l(composer).titleMedium, composer, 6, 0, 65534
                    )
                    // The replace group gives this remembered slot a stable place in the slot
                    // table. The DatePickerAction is rebuilt only when appContext is a different
                    // instance or nothing has been remembered yet.
                    composer.startReplaceGroup(1916405061)
                    val contextChanged = composer.changedInstance(appContext)
                    var pickDate = composer.rememberedValue()
                    if (contextChanged || pickDate == Composer.Empty) {
                        pickDate = DatePickerAction(appContext, countState, 0)
                        composer.updateRememberedValue(pickDate)
                    }
                    val onPickDate = pickDate as () -> Unit
                    composer.endReplaceGroup()
                    // The click action is the remembered onPickDate. The content comes from
                    // rememberComposableLambda wrapping DateLabelLambda, so one lambda instance is
                    // kept across recompositions.
                    h0.c3_2.h(
                        onPickDate, null, false, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1824477400, true, DateLabelLambda(0, dateFormat, countState), composer, 54),
                        composer, 805306368, 510
                    )

                    MaterialComponents.divider(null, 0.0f, 0L, composer, 0)

                    h0.p4_2.b(
                        "Message", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        h0.c3_2.l(composer).titleMedium, composer, 6, 0, 65534
                    )
                    // The !! throws if textState is null. In mode 0 its value must be a String,
                    // otherwise the cast fails.
                    val message = textState!!.value as String
                    val fillWidth: Modifier = Modifier.fillMaxWidth()
                    composer.startReplaceGroup(1916415137)
                    var messageSetter = composer.rememberedValue()
                    // This setter has no key, so it is built once per position in the slot table
                    // and then reused even if textState changes.
                    if (messageSetter == Composer.Empty) {
                        messageSetter = StateUpdater(textState, 3)
                        composer.updateRememberedValue(messageSetter)
                    }
                    val onMessageChange = messageSetter as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The field receives the current message, the remembered setter, full width
                    // and ScreenComposables.footerComposable.
                    h0.q2_2.a(
                        message, onMessageChange, fillWidth, false, null, ScreenComposables.footerComposable,
                        null, null, null, false, 0, 4, null, null,
                        composer, 1573296, 805306368, 0, 7864248
                    )

                    MaterialComponents.divider(null, 0.0f, 0L, composer, 0)

                    h0.p4_2.b(
                        "Recipients", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        h0.c3_2.l(composer).titleMedium, composer, 6, 0, 65534
                    )
                    // Example: recipientCount 0 gives the prompt to import recipients first, and
                    // recipientCount 25 gives "25 recipients will be used."
                    val recipientsText = if (recipientCount == 0) {
                        "No recipients saved. Go to Import/Recipients first."
                    } else {
                        "$recipientCount recipients will be used."
                    }
                    h0.p4_2.b(
                        recipientsText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        h0.c3_2.l(composer).bodyMedium, composer, 0, 0, 65534
                    )

                    MaterialComponents.divider(null, 0.0f, 0L, composer, 0)

                    h0.p4_2.b(
                        "Send settings", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        h0.c3_2.l(composer).titleMedium, composer, 6, 0, 65534
                    )
                    // In this mode toggleState holds the settings text as a String, not a Boolean,
                    // and it gets its own remembered setter, built the same way as the message
                    // setter.
                    val settingsValue = toggleState!!.value as String
                    composer.startReplaceGroup(1916440924)
                    var settingsSetter = composer.rememberedValue()
                    if (settingsSetter == Composer.Empty) {
                        settingsSetter = StateUpdater(toggleState, 4)
                        composer.updateRememberedValue(settingsSetter)
                    }
                    val onSettingsChange = settingsSetter as (Any?) -> Unit
                    composer.endReplaceGroup()
                    h0.q2_2.a(
                        settingsValue, onSettingsChange, fillWidth, false, null, ScreenComposables.itemComposable,
                        null, null, null, true, 0, 0, null, null,
                        composer, 1573296, 12582912, 0, 8257464
                    )

                    // The replace group wraps the conditional lines, so the slot table keeps the
                    // same shape whether or not they are emitted.
                    composer.startReplaceGroup(1916450703)
                    // Estimates appear only when recipientCount > 0. A null estimatedDuration or
                    // finishTime is shown as "-", for example "Estimated duration: -".
                    if (recipientCount > 0) {
                        h0.p4_2.b(
                            "Estimated duration: " + (estimatedDuration ?: "-"), null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, h0.c3_2.l(composer).bodySmall, composer, 0, 0, 65534
                        )
                        h0.p4_2.b(
                            "Expected finish time: " + (finishTime ?: "-"), null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, h0.c3_2.l(composer).bodySmall, composer, 0, 0, 65534
                        )
                    }
                    composer.endReplaceGroup()

                    // The row's policy is built from Arrangement.SpaceBetween and Alignment.Top.
                    // The row fills the width and is a child of the column opened above.
                    val rowPolicy = s.n0_2.a(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.Top, composer, 6)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = k0.a_2.c(composer, fillWidth)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(rowUpdater, rowPolicy, setMeasurePolicy)
                    Updater.set_impl_2(rowUpdater, rowLocalMap, setCompositionLocalMap)
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        ComposeRuntimeHelper.q(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier)

                    h0.p4_2.b(
                        "SIM swap enabled", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                    // swapEnabledState is the mode 0 actionState, and its value must be a Boolean.
                    val swapEnabled = swapEnabledState.value as Boolean
                    composer.startReplaceGroup(645753760)
                    var swapSetter = composer.rememberedValue()
                    if (swapSetter == Composer.Empty) {
                        swapSetter = StateUpdater(swapEnabledState, 5)
                        composer.updateRememberedValue(swapSetter)
                    }
                    val onSwapChange = swapSetter as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // Receives the Boolean and its remembered setter.
                    a_2.a(swapEnabled, onSwapChange, null, false, null, composer, 48, 124)
                    // Closes only the row, so the SIM field that follows is a column child below
                    // the row.
                    composer.endNode()

                    val swapSimValue = swapSimState.value as String
                    // The SIM field is enabled only while the swap flag read from swapEnabledState
                    // is true.
                    val swapFieldEnabled = swapEnabledState.value as Boolean
                    composer.startReplaceGroup(1916475066)
                    var swapSimSetter = composer.rememberedValue()
                    if (swapSimSetter == Composer.Empty) {
                        swapSimSetter = StateUpdater(swapSimState, 6)
                        composer.updateRememberedValue(swapSimSetter)
                    }
                    val onSwapSimChange = swapSimSetter as (Any?) -> Unit
                    composer.endReplaceGroup()
                    h0.q2_2.a(
                        swapSimValue, onSwapSimChange, fillWidth, swapFieldEnabled, null, ScreenComposables.emptyComposable,
                        null, null, null, true, 0, 0, null, null,
                        composer, 1573296, 12582912, 0, 8257456
                    )
                    // Closes the column opened for this branch. Every startReusableNode in this
                    // branch is matched by exactly one endNode.
                    composer.endNode()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // Mode 1, and any mode other than 0. This branch never calls composer.changed on
                // the scope, and the skip test uses only the bits already in p3.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed = 16 gives 16 and 0x11 = 16, so a skipping composer skips the
                // body. changed = 17 gives 17, so the body recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1022237734, changed, -1, "com.db.bulksms.ui.SendScreen.<anonymous>.<anonymous>.<anonymous> (SendScreen.kt:231)"
                        )
                    }

                    // Unlike mode 0, the card content is inset by 14.dp only, with no fill or
                    // scroll.
                    val cardModifier = Modifier.padding(14.dp)
                    val arrangement: Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
                    val spacing = Arrangement.spacedBy(10.dp)
                    // In mode 1, context holds the message text, actionState the send callback and
                    // format the State holding the recipient list.
                    val messageText = context as String
                    val onSend = actionState as (Any?) -> Unit
                    val recipients = format as State<*>

                    val columnPolicy = s.q.a(spacing, androidx.compose.ui.Alignment.Start, composer, 6)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = k0.a_2.c(composer, cardModifier)

                    val constructor = i1.i_2.b
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    val updater = Updater.constructor_impl(composer)
                    val setMeasurePolicy = i1.i_2.e
                    Updater.set_impl_2(updater, columnPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = i1.i_2.d
                    Updater.set_impl_2(updater, currentCompositionLocalMap, setCompositionLocalMap)
                    val setCompositeKeyHash = i1.i_2.f
                    if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                        ComposeRuntimeHelper.q(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = i1.i_2.c
                    Updater.set_impl_2(updater, columnModifier, setModifier)

                    // The stored Number is truncated for display, so a value of 12.7 shows as
                    // "12". The !! throws if countState is null.
                    val countText = (countState!!.value as Number).toInt().toString()
                    // flagState must be non-null and hold a SendState. The count field is
                    // disabled while a send is running.
                    val countEnabled = !(flagState!!.value as SendState).running
                    val fillWidth: Modifier = Modifier.fillMaxWidth()
                    composer.startReplaceGroup(1674112926)
                    // Unlike the mode 0 setters, this setter is rebuilt whenever countState is a
                    // different object from the one remembered.
                    val countChanged = composer.changed(countState)
                    var countSetter = composer.rememberedValue()
                    if (countChanged || countSetter == Composer.Empty) {
                        countSetter = StateUpdater(countState, 8)
                        composer.updateRememberedValue(countSetter)
                    }
                    val onCountChange = countSetter as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The count field receives countEnabled, so editing is blocked while
                    // SendState.running is true.
                    h0.q2_2.a(
                        countText, onCountChange, fillWidth, countEnabled, null, DialogComposables2.dialogLambdaI,
                        null, null, null, false, 0, 0, null, null,
                        composer, 1573248, 0, 0, 8388528
                    )

                    composer.startReplaceGroup(1674123950)
                    // Estimates show only when no send is running and recipientCount > 0. Null
                    // texts become "-", as in mode 0.
                    if (!(flagState.value as SendState).running && recipientCount > 0) {
                        val durationText = "Estimated duration: " + (estimatedDuration ?: "-")
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                            )
                        }
                        // The typography is read from the composition local held in
                        // localTypography, and the read is bracketed by its own trace section when
                        // tracing.
                        val localTypography: ProvidableCompositionLocal<*> = h0.w4_2.a
                        val typography = composer.consume(localTypography) as androidx.compose.material3.Typography
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        h0.p4_2.b(
                            durationText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            typography.bodySmall, composer, 0, 0, 65534
                        )

                        val finishText = "Estimated finish time: " + (finishTime ?: "-")
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                            )
                        }
                        // The same composition local is read a second time for the finish-time
                        // text.
                        val finishTypography = composer.consume(localTypography) as androidx.compose.material3.Typography
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        h0.p4_2.b(
                            finishText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            finishTypography.bodySmall, composer, 0, 0, 65534
                        )
                    }
                    composer.endReplaceGroup()

                    // Builds a full-width row with SpaceBetween and Top, using the same node setup
                    // steps as the column.
                    val rowPolicy = s.n0_2.a(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.Top, composer, 6)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = k0.a_2.c(composer, fillWidth)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(rowUpdater, rowPolicy, setMeasurePolicy)
                    Updater.set_impl_2(rowUpdater, rowLocalMap, setCompositionLocalMap)
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        ComposeRuntimeHelper.q(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier)

                    h0.p4_2.b(
                        "Swap SIMs", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                    // In mode 1, toggleState must hold a Boolean. Its setter is keyed on the
                    // toggleState instance, like the count setter.
                    val swapEnabled = toggleState!!.value as Boolean
                    composer.startReplaceGroup(278559443)
                    val swapChanged = composer.changed(toggleState)
                    var swapSetter = composer.rememberedValue()
                    if (swapChanged || swapSetter == Composer.Empty) {
                        swapSetter = StateUpdater(toggleState, 9)
                        composer.updateRememberedValue(swapSetter)
                    }
                    val onSwapChange = swapSetter as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The fourth argument is true only while no send is running, matching the
                    // count field.
                    a_2.a(swapEnabled, onSwapChange, null, !(flagState.value as SendState).running, null, composer, 0, 108)
                    // Closes the "Swap SIMs" row, so the swap count field and send button below
                    // belong to the column.
                    composer.endNode()

                    composer.startReplaceGroup(1674153303)
                    // The swap count field is emitted only while toggleState holds true. The outer
                    // replace group keeps the slot layout stable when the field is left out.
                    if (toggleState.value as Boolean) {
                        // In mode 1, textState holds a Number, shown truncated to an Int and
                        // disabled while a send is running.
                        val swapCountText = (textState!!.value as Number).toInt().toString()
                        val swapCountEnabled = !(flagState.value as SendState).running
                        composer.startReplaceGroup(1674158186)
                        val swapCountChanged = composer.changed(textState)
                        var swapCountSetter = composer.rememberedValue()
                        if (swapCountChanged || swapCountSetter == Composer.Empty) {
                            swapCountSetter = StateUpdater(textState, 10)
                            composer.updateRememberedValue(swapCountSetter)
                        }
                        val onSwapCountChange = swapCountSetter as (Any?) -> Unit
                        composer.endReplaceGroup()
                        h0.q2_2.a(
                            swapCountText, onSwapCountChange, fillWidth, swapCountEnabled, null, DialogComposables2.dialogLambdaJ,
                            null, null, null, false, 0, 0, null, null,
                            composer, 1573248, 0, 0, 8388528
                        )
                    }
                    composer.endReplaceGroup()

                    // Sending is allowed only when idle, the message is not blank and the
                    // recipient list is not empty. For example, a message of "  " or an empty list
                    // disables the button.
                    val canSend = !(flagState.value as SendState).running &&
                        !messageText.isBlank() &&
                        !(recipients.value as List<*>).isEmpty()
                    composer.startReplaceGroup(1674175575)
                    // Both the callback and the message text are keys. Without messageText as a
                    // key, the remembered lambda would keep sending the text captured at an
                    // earlier composition.
                    val sendChanged = composer.changed(onSend) or composer.changed(messageText)
                    var sendAction = composer.rememberedValue()
                    if (sendChanged || sendAction == Composer.Empty) {
                        // Captures the current messageText and passes it to onSend when the button
                        // is clicked.
                        sendAction = { onSend(messageText) }
                        composer.updateRememberedValue(sendAction)
                    }
                    val onSendClick = sendAction as () -> Unit
                    composer.endReplaceGroup()
                    // The button receives the remembered click, full width, the canSend flag and
                    // DialogComposables2.dialogLambdaK as its content.
                    h0.c3_2.h(
                        onSendClick, fillWidth, canSend, null, null, null, null, DialogComposables2.dialogLambdaK,
                        composer, 805306416, 504
                    )
                    // Closes the card's column node, matching the startReusableNode at the start
                    // of this branch.
                    composer.endNode()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }

        // Both branches return Unit, so the declared Any result is always Unit.
        return Unit
    }
}

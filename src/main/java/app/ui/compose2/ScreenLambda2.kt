/*
 * Supplies several small composable bodies that share one MutableState, each picked by an integer
 * id through the same entry point. Id 0 lays out a scrolling column with a heading, a text field
 * bound to the state and a character count. Id 1, id 2 and any other id each produce one label
 * derived from the state's value. Every branch first tests the changed mask to decide whether it
 * may skip. Reading the state's value during composition ties that branch to later changes of the
 * value, which must match the type its id casts to.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ScreenLambda2(
    val `$variable`: MutableState<*>,
    val id: Int,
) : (Any, Composer, Int) -> Unit {
    // Each id selects one composable body; all of them read the same state
    override fun invoke(`$this$Column`: Any, composerArg: Composer, changedArg: Int) {
        // Parameters named $composer/$changed are taken by the Compose compiler for its own.
        val `$composer` = composerArg
        val `$changed` = changedArg
        when (this.id) {
            0 -> {
                // For id 0 the first argument must be PaddingValues; when the caller left its mask
                // bits unset (values 2 and 4 both clear), they are filled in here as 4 if the
                // composer saw a change and 2 if not.
                val pad = `$this$Column` as PaddingValues
                var changed = `$changed`
                if ((changed and 6) == 0) {
                    changed = changed or if (`$composer`.changed(pad)) 4 else 2
                }
                // The mask 0x13 covers values 1, 2 and 16, and only 18 lets a skipping composer
                // skip; for example, 0x12 skips, while a changed padding gives 0x14, and 0x14 and
                // 0x13 = 16, so the column recomposes.
                if ((changed and 0x13) == 18 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -69936198, changed, -1,
                            "com.db.bulksms.ui.ComposeScreen.<anonymous> (ComposeScreen.kt:131)"
                        )
                    }
                    // The incoming padding sits outside the extra 16 dp, and both sit outside the
                    // size and scroll modifiers, so the scrollable area is already inset.
                    val modifier = Modifier.padding(pad).padding(16.dp).fillMaxSize().verticalScroll(
                        a.a_2.M(`$composer`)
                    )
                    val measurePolicy = s.q.a(Arrangement.spacedBy(12.dp), Alignment.Start, `$composer`, 6)
                    val compositeKeyHash = `$composer`.compoundKeyHash
                    val localMap = `$composer`.currentCompositionLocalMap
                    val materialized = k0.a_2.c(`$composer`, modifier)
                    val factory = i1.i_2.b
                    if (`$composer`.applier == null) {
                        invalidApplier()
                    }
                    // Emits the layout node that holds the message field and its labels
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(factory)
                    } else {
                        `$composer`.useNode()
                    }
                    val updater = Updater<Any?>(`$composer`)
                    updater.set(measurePolicy, i1.i_2.e)
                    updater.set(localMap, i1.i_2.d)
                    updater.set(compositeKeyHash, i1.i_2.f)
                    updater.set(materialized, i1.i_2.c)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                        )
                    }
                    // The same typography local is consumed again below for the length line, each
                    // time bracketed by its own trace event.
                    val typographyLocal = h0.w4_2.a
                    val typography = `$composer`.consume(typographyLocal) as Typography
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    h0.p4_2.b(
                        "Message", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography.titleMedium,
                        `$composer`, 6, 0, 65534
                    )
                    val value = this.`$variable`.value as String
                    val fillModifier = Modifier.fillMaxWidth()
                    `$composer`.startReplaceGroup(-524543876)
                    // This updater has no key, so it is created on first composition and reused
                    // for as long as this slot lives.
                    var remembered = `$composer`.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = StateUpdater(this.`$variable` as MutableState<Any?>, 0)
                        `$composer`.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    `$composer`.endReplaceGroup()
                    h0.q2_2.a(
                        value, onValueChange, fillModifier, false, null, ScreenLambdas.lambdaG,
                        null, null, null, false, 0, 6, null, null,
                        `$composer`, 1573296, 805306368, 0, 7864248
                    )
                    // Counts UTF-16 units of the current text: "hello" yields "Length: 5 chars",
                    // while a single emoji outside the basic plane counts as 2.
                    val lengthText = "Length: ${(this.`$variable`.value as String).length} chars"
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                        )
                    }
                    val typography1 = `$composer`.consume(typographyLocal) as Typography
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    h0.p4_2.b(
                        lengthText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography1.bodySmall,
                        `$composer`, 0, 0, 65534
                    )
                    `$composer`.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                // For the label bodies, 0x11 tests values 1 and 16; only a mask with 16 set and 1
                // clear, such as 16 or 0x12, lets a skipping composer jump to the group end.
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1594338043, `$changed`, -1,
                            "com.db.bulksms.ui.ContactsImportScreen.<anonymous>.<anonymous>.<anonymous> (ContactsImportScreen.kt:175)"
                        )
                    }
                    // A false value shows Grant and a true one shows Reload; a non-Boolean value
                    // throws at the cast.
                    h0.p4_2.b(
                        if (!(this.`$variable`.value as Boolean)) "Grant" else "Reload", null, 0L, 0L, null, 0L,
                        0L, 0, false, 0, 0, null, `$composer`, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1936656073, `$changed`, -1,
                            "com.db.bulksms.ui.ImportTextScreen.<anonymous>.<anonymous>.<anonymous> (ImportTextScreen.kt:105)"
                        )
                    }
                    // Shows the list's current size; for example, a three-element list gives "Done
                    // (3)".
                    h0.p4_2.b(
                        "Done (${(this.`$variable`.value as List<*>).size})", null, 0L, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, `$composer`, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1281250733, `$changed`, -1,
                            "com.db.bulksms.ui.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:209)"
                        )
                    }
                    // Maps by ordinal rather than by constant: ordinals 0, 1 and 2 give System,
                    // Light and Dark, and any other ordinal throws NoWhenBranchMatchedException.
                    val label = when ((this.`$variable`.value as ThemeMode).ordinal) {
                        0 -> "System"
                        1 -> "Light"
                        2 -> "Dark"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    h0.p4_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, `$composer`, 0, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}

/*
 * Renders the first-run setup body as a Compose function object. Unless the composer may skip, it
 * emits one reusable layout node, sets that node's measure policy, locals, key hash and modifier,
 * and composes the inner content inside it. The dark-theme flag goes both to the wrapped label and
 * to the inner call. The node start and end calls, and the trace start and end calls, must stay
 * paired in this order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FirstRunSetupLambda(
    val `$darkTheme`: Boolean,
    val `$stableContent`: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composerArg: Composer, changedArg: Int) {
        // Parameters named \$composer/\$changed are taken by the Compose compiler for its own.
        val `$composer` = composerArg
        val `$changed` = changedArg
        // Skips only when the low two bits of the changed mask equal 2 and the composer reports
        // skipping; for example, a mask of 6 gives 6 and 3 = 2, so a skipping composer jumps
        // straight to the group end.
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    874277969, `$changed`, -1,
                    "com.db.bulksms.ui.FirstRunSetupScreen.<anonymous> (FirstRunSetupScreen.kt:64)"
                )
            }
            val fillModifier = Modifier.fillMaxWidth()
            // The navigation-bar inset and the 16 dp padding apply only to the emitted node; the
            // inner call below gets the bare fillMaxWidth modifier.
            val modifier = fillModifier.navigationBarsPadding().padding(16.dp)
            val measurePolicy = s.n0_2.a(Arrangement.Start, Alignment.Top, `$composer`, 0)
            val compositeKeyHash = `$composer`.compoundKeyHash
            val localMap = `$composer`.currentCompositionLocalMap
            val materialized = k0.a_2.c(`$composer`, modifier)
            val factory = i1.i_2.b
            if (`$composer`.applier == null) {
                invalidApplier()
            }
            // Emits the layout node that holds the setup button
            `$composer`.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the
            // existing node at this position is reused.
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            // Each set re-applies its value to the node only when the node is new or the value
            // differs from the one recorded last time.
            val updater = Updater<Any?>(`$composer`)
            updater.set(measurePolicy, i1.i_2.e)
            updater.set(localMap, i1.i_2.d)
            updater.set(compositeKeyHash, i1.i_2.f)
            updater.set(materialized, i1.i_2.c)
            // The label lambda is wrapped under a fixed key with tracking enabled and captures the
            // current dark-theme flag.
            val content = composableLambda(`$composer`, 652029565, true, SetupButtonLabel(this.`$darkTheme`))
            h0.c3_2.b(
                this.`$stableContent`, fillModifier, this.`$darkTheme`, null, null, null, null, null, content,
                `$composer`, 805306416, 504
            )
            `$composer`.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

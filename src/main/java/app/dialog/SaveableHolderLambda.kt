/*
 * Wraps a SaveableStateProvider call for a holder and a content lambda as a (Composer, Int) ->
 * Unit, in one of two forms chosen by kind. Kind 0 does its own skip check and tracing, and passes
 * flags reshaped into a new dirty mask. Any other kind passes flags on with the low bit set,
 * through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

import navstate.SaveableStateProvider

class SaveableHolderLambda(
    private val holder: SaveableStateHolder,
    private val content: (Composer, Int) -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The mask 0xb tests bits 0, 1 and 3 of changed. The body is skipped when those
                // bits equal 2 and the composer can skip.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -52928304, changed, -1,
                        "androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:51)",
                    )
                }
                // Evaluated left to right as ((flags shr 3) and 0x70) or 8. For example, flags
                // 0x100 becomes 0x20 after the shift and mask, then 0x28 once bit 3 is set.
                val dirty = flags shr 3 and 0x70 or 8
                SaveableStateProvider(
                    holder,
                    content,
                    composer,
                    dirty,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }

            else -> {
                SaveableStateProvider(
                    holder,
                    content,
                    composer,
                    updateChangedFlags(
                        flags or 1,
                    ),
                )
                return
            }
        }
    }
}

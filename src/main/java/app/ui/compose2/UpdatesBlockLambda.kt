/*
 * Draws the label for one of two update buttons in a row, and the label depends on the current
 * update state. Kind 0 gives the check button, which shows progress while a check is running. Any
 * other kind gives the install button, which shows whether an update can be installed. Both kinds
 * use the same skip test and the same guarded trace section as the other label composables.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import update.UpdateUiState

/**
 * The state is captured at construction, so a new instance is needed for the label to follow a
 * changed state.
 */
class UpdatesBlockLambda(
    @JvmField val updateInfo: UpdateUiState,
    @JvmField val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        intValue: Int,
    ) {
        // Only 0 is tested; every other kind, including negative values, draws the install label.
        when (kind) {
            0 -> {
                // Bits 0 and 4 decide skipping here in the same way, so a result of 16 lets an
                // unchanged row keep its old label.
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-582245194, intValue, -1, "com.db.bulksms.ui.UpdatesBlock.<anonymous> (SettingsScreen.kt:306)")
                    }

                    // While checking is true, the label becomes the ellipsis text, so a check
                    // already in progress is visible.
                    val text =
                        if (updateInfo.checking) {
                            "Checking\u2026"
                        } else {
                            "Check for updates"
                        }
                    h0.p4_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(571026680, intValue, -1, "com.db.bulksms.ui.UpdatesBlock.<anonymous> (SettingsScreen.kt:370)")
                    }

                    // The install label appears only when updateAvailable is true; otherwise the
                    // button states that there is nothing to install.
                    val text =
                        if (updateInfo.updateAvailable) {
                            "Download & install update"
                        } else {
                            "No update available"
                        }
                    h0.p4_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}

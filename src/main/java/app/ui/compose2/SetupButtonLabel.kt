/*
 * Draws the setup button text, choosing between two fixed strings by a flag set at construction,
 * and skips drawing when the composer allows it.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Label of the first-run setup button: finishing once everything is granted, otherwise the permission request.
class SetupButtonLabel(val finishMode: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        // Because finishMode never changes on an instance, showing the other label needs a new
        // SetupButtonLabel.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(652029565, changed, -1,
                    "com.db.bulksms.ui.FirstRunSetupScreen.<anonymous>.<anonymous>.<anonymous> (FirstRunSetupScreen.kt:75)")
            }
            // finishMode true shows "Finish setup" and false shows the permission request. Only
            // this string and the composer vary between calls; every other argument is a constant.
            h0.p4_2.b(if (finishMode) "Finish setup" else "Allow required permissions", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}

/*
 * Renders one navigation destination per instance. invoke receives the back-stack entry and the
 * composer, picks a branch by kind, and hands the shared viewModel and its navigation callbacks to
 * a screen composable. Every branch follows the same order: it opens a trace section when tracing
 * is on, fetches each callback from its own replace group, calls the screen, then closes the trace
 * section. Callbacks are NavigationAction or ApiActionCallback objects built around navigator with
 * a per-slot index and kept in the composition, so a screen gets the same callback object until
 * the navigator instance changes. Only kind 0 reads the back-stack entry, and no branch uses the
 * scope argument.
 */
package app.ui.compose2

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.helpers.AppHelpers
import app.helpers.ComposeScreens
import app.helpers.LazyColumnKt
import app.helpers.UiHelpers
import java.net.URLDecoder

// Content of the navigation destinations; kind selects the screen. The screen callbacks are remembered per navigator.
class AppNavContent(
    val viewModel: RecipientViewModel,
    val navigator: NavHostController,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The arguments arrive untyped. composerArg must be a Composer and changedArg a Number, or the
     * casts throw ClassCastException. changed is used only by the trace calls; no branch checks it
     * for skipping, so every call runs its branch in full.
     */
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // kind is fixed at construction, so an instance always renders the same destination.
        // Values 0 to 4 each have their own branch, and any other value, negatives included, falls
        // to the reports branch.
        when (kind) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1016550552, changed, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:131)")
                }
                // A missing arguments bundle and a missing "msg" key both yield "" rather than
                // null, so the decode below is never handed null.
                val localString = (entry as NavBackStackEntry).arguments?.getString("msg") ?: ""
                // The message argument arrives URL-encoded; fall back to the raw text if decoding fails.
                val decodedMsg = try {
                    // Decoding turns "Hello%20world" into "Hello world" and turns each '+' into a
                    // space. A malformed escape such as a trailing "50%" makes decode throw
                    // IllegalArgumentException, and the catch then hands the screen "50%"
                    // unchanged.
                    URLDecoder.decode(localString, "UTF-8")
                } catch (e: Throwable) {
                    localString
                }
                // Each callback sits in its own replace group, so its remembered slot is found in
                // the same place on every composition. Start and end calls must stay paired and in
                // this order; otherwise a later rememberedValue reads another slot and the cast at
                // the screen call can fail.
                composer.startReplaceGroup(-605486929)
                // changedInstance compares navigator by reference with the value stored last time
                // and records the new one. A different NavHostController instance forces a new
                // action even if it would compare equal to the old one.
                val changedFirst = composer.changedInstance(navigator)
                var primaryAction = composer.rememberedValue()
                // On first composition rememberedValue returns Composer.Empty, so the action is
                // built once. Later compositions reuse the stored object while navigator stays the
                // same instance, which keeps the callback identity stable for the screen.
                if (changedFirst || primaryAction == Composer.Empty) {
                    primaryAction = NavigationAction(navigator, 0)
                    composer.updateRememberedValue(primaryAction)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-605485041)
                val changedSecond = composer.changedInstance(navigator)
                var secondaryAction = composer.rememberedValue()
                if (changedSecond || secondaryAction == Composer.Empty) {
                    secondaryAction = NavigationAction(navigator, 1)
                    composer.updateRememberedValue(secondaryAction)
                }
                composer.endReplaceGroup()
                // The callbacks are passed primary first, then secondary. Swapping them would swap
                // the actions built with indices 0 and 1.
                UiHelpers.CreateScheduleScreen(viewModel, decodedMsg, primaryAction as () -> Unit, secondaryAction as () -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(497258265, changed, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:144)")
                }
                composer.startReplaceGroup(-605478417)
                val changedFirst = composer.changedInstance(navigator)
                var primaryAction = composer.rememberedValue()
                if (changedFirst || primaryAction == Composer.Empty) {
                    primaryAction = NavigationAction(navigator, 2)
                    composer.updateRememberedValue(primaryAction)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-605476529)
                val changedSecond = composer.changedInstance(navigator)
                var secondaryAction = composer.rememberedValue()
                if (changedSecond || secondaryAction == Composer.Empty) {
                    secondaryAction = NavigationAction(navigator, 3)
                    composer.updateRememberedValue(secondaryAction)
                }
                composer.endReplaceGroup()
                // This follows the same pattern as kind 0, with indices 2 and 3, but the screen
                // gets no message argument.
                AppHelpers.ImportTextScreen(viewModel, primaryAction as () -> Unit, secondaryAction as () -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-22034022, changed, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:152)")
                }
                composer.startReplaceGroup(-605469649)
                val changedFirst = composer.changedInstance(navigator)
                var primaryAction = composer.rememberedValue()
                if (changedFirst || primaryAction == Composer.Empty) {
                    primaryAction = NavigationAction(navigator, 4)
                    composer.updateRememberedValue(primaryAction)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-605467761)
                val changedSecond = composer.changedInstance(navigator)
                var secondaryAction = composer.rememberedValue()
                if (changedSecond || secondaryAction == Composer.Empty) {
                    secondaryAction = NavigationAction(navigator, 5)
                    composer.updateRememberedValue(secondaryAction)
                }
                composer.endReplaceGroup()
                AppHelpers.ContactsImportScreen(viewModel, primaryAction as () -> Unit, secondaryAction as () -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            3 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-774092824, changed, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:160)")
                }
                composer.startReplaceGroup(-605461201)
                val changedFirst = composer.changedInstance(navigator)
                var primaryAction = composer.rememberedValue()
                if (changedFirst || primaryAction == Composer.Empty) {
                    primaryAction = NavigationAction(navigator, 6)
                    composer.updateRememberedValue(primaryAction)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-605459313)
                val changedSecond = composer.changedInstance(navigator)
                var secondaryAction = composer.rememberedValue()
                if (changedSecond || secondaryAction == Composer.Empty) {
                    secondaryAction = NavigationAction(navigator, 7)
                    composer.updateRememberedValue(secondaryAction)
                }
                composer.endReplaceGroup()
                LazyColumnKt.VcfImportScreen(viewModel, primaryAction as () -> Unit, secondaryAction as () -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            4 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1293385111, changed, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:168)")
                }
                // Kind 4 remembers a single action, with index 8, so this branch opens only one
                // replace group and RecipientsScreen takes one callback.
                composer.startReplaceGroup(-605452689)
                val changedFirst = composer.changedInstance(navigator)
                var primaryAction = composer.rememberedValue()
                if (changedFirst || primaryAction == Composer.Empty) {
                    primaryAction = NavigationAction(navigator, 8)
                    composer.updateRememberedValue(primaryAction)
                }
                composer.endReplaceGroup()
                AppHelpers.RecipientsScreen(viewModel, primaryAction as () -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(1962997611, changed, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:186)")
                }
                composer.startReplaceGroup(-605433873)
                val changedFirst = composer.changedInstance(navigator)
                var primaryAction = composer.rememberedValue()
                if (changedFirst || primaryAction == Composer.Empty) {
                    primaryAction = NavigationAction(navigator, 10)
                    composer.updateRememberedValue(primaryAction)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-605431417)
                val changedSecond = composer.changedInstance(navigator)
                var callback = composer.rememberedValue()
                if (changedSecond || callback == Composer.Empty) {
                    // The second slot holds an ApiActionCallback instead of a NavigationAction. It
                    // is cast to a one-argument function type for ReportsScreen, so the object
                    // must implement a one-parameter function or the cast throws.
                    callback = ApiActionCallback(navigator, 0)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                ComposeScreens.ReportsScreen(viewModel, primaryAction as () -> Unit, callback as (Any?) -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}

/*
 * Holds the composable body for one navigation destination, chosen by an integer id, as a function
 * object over the animated scope, back-stack entry, composer and changed mask. Each branch casts
 * the untyped `$stableNavigator` to the type it needs. It then remembers its navigation callbacks,
 * keyed on the instances they capture, and passes them to the destination screen. No skip check
 * runs, so every call composes the selected branch inside its own trace event.
 */
package app.ui.compose2

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.helpers.ComposeScreens
import com.db.bulksms.ui.SendViewModel
import screens.SetupScreens

class NavRouteLambda(
    val `$stableNavigator`: Any?,
    val `$stableContext`: NavHostController,
    val id: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Stores the context in `$stableNavigator` and the controller in `$stableContext` with id 0,
     * so branch 0 can cast `$stableNavigator` back to Context.
     */
    constructor(`$stableContext`: NavHostController, context: Context) : this(context, `$stableContext`, 0)

    // Each id selects the destination screen this instance renders
    override fun invoke(
        `$this$backStack`: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composerArg: Composer,
        changedArg: Int,
    ) {
        // Parameters named $composer/$changed are taken by the Compose compiler for its own.
        val `$composer` = composerArg
        val `$changed` = changedArg
        // `$stableNavigator` must hold a Context for ids 0 and 1, and a SendViewModel for any
        // other id, negatives included; a mismatch throws ClassCastException at the cast.
        when (this.id) {
            0 -> {
                val context = this.`$stableNavigator` as Context
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1812677398, `$changed`, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:175)"
                    )
                }
                `$composer`.startReplaceGroup(-605448145)
                val navigator = this.`$stableContext`
                val navigatorChanged = `$composer`.changedInstance(navigator)
                var rememberedAction = `$composer`.rememberedValue()
                // rememberedValue returns Composer.Empty on first composition, so the action is
                // built once and rebuilt only when a different navigator instance arrives.
                if (navigatorChanged || rememberedAction === Composer.Empty) {
                    rememberedAction = NavigationAction(navigator, 9)
                    `$composer`.updateRememberedValue(rememberedAction)
                }
                val action = rememberedAction as Function0<*>
                `$composer`.endReplaceGroup()
                // Separate replace groups with distinct fixed keys keep the remembered action and
                // the remembered callback in their own slots.
                `$composer`.startReplaceGroup(-605446071)
                // `or` is used rather than `||` so both changedInstance calls always run, and the
                // composer records both keys on every pass.
                val changed = `$composer`.changedInstance(context) or `$composer`.changedInstance(navigator)
                var rememberedCallback = `$composer`.rememberedValue()
                if (changed || rememberedCallback === Composer.Empty) {
                    rememberedCallback = ScreenLambda4(2, context, navigator)
                    `$composer`.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as Function1<*, *>
                `$composer`.endReplaceGroup()
                ComposeScreens.ComposeScreen(action, callback, `$composer`, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                val context = this.`$stableNavigator` as Context
                if (isTraceInProgress()) {
                    traceEventStart(
                        -162663022, `$changed`, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:55)"
                    )
                }
                // This branch keys its single remembered action on both the context and the
                // navigator, because both are captured by it.
                `$composer`.startReplaceGroup(-605586650)
                val contextChanged = `$composer`.changedInstance(context)
                val navigator = this.`$stableContext`
                val changed = contextChanged or `$composer`.changedInstance(navigator)
                var rememberedAction = `$composer`.rememberedValue()
                if (changed || rememberedAction === Composer.Empty) {
                    rememberedAction = SetupNavigation(context, navigator, 1)
                    `$composer`.updateRememberedValue(rememberedAction)
                }
                val action = rememberedAction as Function0<*>
                `$composer`.endReplaceGroup()
                SetupScreens.SetupScreen(action, `$composer`, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2055135126, `$changed`, -1,
                        "com.db.bulksms.ui.AppNav.<anonymous>.<anonymous>.<anonymous> (Nav.kt:112)"
                    )
                }
                // Here the same field must hold a SendViewModel; the action is keyed only on the
                // navigator because nothing else is captured.
                val viewModel = this.`$stableNavigator` as SendViewModel
                `$composer`.startReplaceGroup(-605515729)
                val navigator = this.`$stableContext`
                val navigatorChanged = `$composer`.changedInstance(navigator)
                var rememberedAction = `$composer`.rememberedValue()
                if (navigatorChanged || rememberedAction === Composer.Empty) {
                    rememberedAction = NavigationAction(navigator, 25)
                    `$composer`.updateRememberedValue(rememberedAction)
                }
                val action = rememberedAction as Function0<*>
                `$composer`.endReplaceGroup()
                ComposeScreens.SmsSendScreen(viewModel, action, `$composer`, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}

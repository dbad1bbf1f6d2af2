/*
 * Moves the app on from startup or setup, and implements () -> Unit so it can be passed directly
 * as a callback. Kind 0 picks "setup" or "home" from a stored flag; any other kind first stores
 * the flag as true and then opens "home".
 */
package app.ui.compose2

import android.content.Context
import androidx.navigation.NavHostController

class SetupNavigation(
    val context: Context,
    val navigator: NavHostController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag defaults to false, so a first launch with no stored preference goes to
                // "setup".
                val dest =
                    if (context.getSharedPreferences("dbbulksms_prefs", Context.MODE_PRIVATE).getBoolean("setup_done", false)) "home" else "setup"
                navigator.navigate(dest) { NavConfigLambda(4)(this) }
            }

            else -> {
                // apply() writes to disk in the background, but it updates the in-memory
                // preferences at once, so a later kind-0 call reads true.
                context.getSharedPreferences("dbbulksms_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("setup_done", true).apply()
                navigator.navigate("home") { NavConfigLambda(6)(this) }
            }
        }
    }
}

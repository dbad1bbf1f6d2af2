package app.ui.compose2

import android.content.Context
import navigation.AppNavigator

class SetupNavigation(
    val context: Context,
    val navigator: AppNavigator,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val dest =
                    if (context.getSharedPreferences("dbbulksms_prefs", Context.MODE_PRIVATE).getBoolean("setup_done", false)) "home" else "setup"
                navigator.navigate(dest, SmsErrorHandler(4))
            }

            else -> {
                // Any kind other than 0 marks setup as finished before navigating, so the next
                // kind-0 launch goes straight to home.
                context.getSharedPreferences("dbbulksms_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("setup_done", true).apply()
                navigator.navigate("home", SmsErrorHandler(6))
            }
        }
    }
}

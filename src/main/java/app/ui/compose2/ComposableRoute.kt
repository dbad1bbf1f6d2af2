package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import screens.HomeScreen
import screens.OverviewScreen
import screens.ScheduleReportDetailScreen
import screens.SettingsScreen
import java.net.URLDecoder
import app.ui.compose2.NavigationAction as NavCallback

/**
 * Serves four routes, chosen by variant: 0 is the report detail, 1 is home, 2 is settings, and any
 * other value is the overview.
 */
class ComposableRoute(
    val navigator: NavHostController,
    val variant: Int
) : ComposableContent {
    /**
     * Every branch renders one screen and returns Unit.
     */
    @Composable
    override fun content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ): Any {
        when (variant) {
            0 -> {
                // A missing "id" argument becomes an empty string, so the detail screen always
                // gets a non-null id.
                val s = entry.arguments?.getString("id").orEmpty()
                // Falls back to the raw argument when it cannot be decoded.
                val id = runCatching { URLDecoder.decode(s, "UTF-8") }.getOrDefault(s)
                ScheduleReportDetailScreen(id = id, onBack = NavCallback(navigator, 11))
                return kotlin.Unit
            }
            1 -> {
                // Each callback number picks the destination inside NavCallback. onAbout is an
                // empty lambda, so tapping it does nothing.
                HomeScreen(
                    onHistory = NavCallback(navigator, 12),
                    onSendNow = NavCallback(navigator, 15),
                    onScheduleSend = NavCallback(navigator, 16),
                    onScheduleReports = NavCallback(navigator, 17),
                    onContacts = NavCallback(navigator, 18),
                    onGroups = NavCallback(navigator, 19),
                    onTemplates = NavCallback(navigator, 20),
                    onSettings = NavCallback(navigator, 21),
                    onAbout = {},
                    sendViaApi = NavCallback(navigator, 13),
                    sendViaSms = NavCallback(navigator, 14)
                )
                return kotlin.Unit
            }
            2 -> {
                SettingsScreen(onBack = NavCallback(navigator, 22))
                return kotlin.Unit
            }
            else -> {
                OverviewScreen(onHistory = NavCallback(navigator, 26), onBack = NavCallback(navigator, 27))
                return kotlin.Unit
            }
        }
    }
}

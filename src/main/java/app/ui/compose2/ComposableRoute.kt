/*
 * Renders the body for one navigation destination, chosen by the variant number fixed at
 * construction. Variant 0 reads an id argument from the back stack entry and shows a report detail
 * screen, variant 1 shows the home screen, and variant 2 shows settings. Any other value shows the
 * overview screen. Most callbacks are NavigationAction objects that carry the navigator and a
 * number.
 */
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

class ComposableRoute(
    val navigator: NavHostController,
    val variant: Int
) : ComposableContent {
    @Composable
    override fun content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ): Any {
        // Each branch emits its screen and then returns Unit, which satisfies the Any return type.
        when (variant) {
            0 -> {
                // A missing arguments bundle and a missing id both give an empty string rather
                // than null.
                val s = entry.arguments?.getString("id").orEmpty()
                // Falls back to the raw argument when it cannot be decoded.
                val id = runCatching { URLDecoder.decode(s, "UTF-8") }.getOrDefault(s)
                ScheduleReportDetailScreen(id = id, onBack = NavigationAction(navigator, 11))
                return kotlin.Unit
            }
            1 -> {
                // Each callback number picks the destination inside NavigationAction. onAbout is an
                // empty lambda, so tapping it does nothing.
                HomeScreen(
                    onImportText = NavigationAction(navigator, 12),
                    onImportContacts = NavigationAction(navigator, 15),
                    onImportVcf = NavigationAction(navigator, 16),
                    onRecipients = NavigationAction(navigator, 17),
                    onCompose = NavigationAction(navigator, 18),
                    onSend = NavigationAction(navigator, 19),
                    onSchedules = NavigationAction(navigator, 20),
                    onProgress = NavigationAction(navigator, 21),
                    onAbout = {},
                    onReports = NavigationAction(navigator, 13),
                    onSettings = NavigationAction(navigator, 14)
                )
                return kotlin.Unit
            }
            2 -> {
                SettingsScreen(onBack = NavigationAction(navigator, 22))
                return kotlin.Unit
            }
            else -> {
                OverviewScreen(onBack = NavigationAction(navigator, 26), onCreate = NavigationAction(navigator, 27))
                return kotlin.Unit
            }
        }
    }
}

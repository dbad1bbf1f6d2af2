/*
 * Thin composable wrappers. Each takes callbacks typed to return Any?, casts them unchecked to
 * Unit-returning function types, and forwards them to the screen in ComposeScreens, LazyColumnKt,
 * UiHelpers or AppHelpers. The casts cannot fail at runtime because both types erase to the same
 * Function interface, and the callee ignores whatever a callback returns. Wrappers whose target
 * takes a composer pass currentComposer and changed 0.
 */
@file:Suppress("UNCHECKED_CAST")

package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.helpers.AppHelpers
import app.helpers.ComposeScreens
import app.helpers.LazyColumnKt
import app.helpers.UiHelpers
import app.ui.compose2.RecipientViewModel
import com.db.bulksms.ui.SendViewModel
import com.db.bulksms.ui.LicenseViewModel

// The screens under the names and parameter names the route contents (ComposableRoute,
// MessageRouteContent) and RefreshItemsJob call them by; each hands on to the one screen.

@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    onImportText: () -> Any?, onImportContacts: () -> Any?, onImportVcf: () -> Any?, onRecipients: () -> Any?, onCompose: () -> Any?,
    onSend: () -> Any?, onSchedules: () -> Any?, onProgress: () -> Any?, onAbout: () -> Any?, onReports: () -> Any?, onSettings: () -> Any?,
) = ComposeScreens.HomeScreen(
    onImportText as () -> Unit, onImportContacts as () -> Unit, onImportVcf as () -> Unit, onRecipients as () -> Unit, onCompose as () -> Unit,
    onSend as () -> Unit, onSchedules as () -> Unit, onProgress as () -> Unit, onAbout as () -> Unit, onReports as () -> Unit,
    onSettings as () -> Unit,
)

/** The schedules screen: back, then +. */
@Composable
fun OverviewScreen(onBack: () -> Any?, onCreate: () -> Any?) =
    LazyColumnKt.SchedulesScreen(onBack as () -> Unit, onCreate as () -> Unit, currentComposer, 0)

/**
 * changed 0 passes no stability hints, so the called screen compares its own arguments before
 * deciding whether to skip.
 */
@Composable
fun ScheduleReportDetailScreen(id: String, onBack: () -> Any?) = UiHelpers.ScheduleReportDetailScreen(id, onBack as () -> Unit, currentComposer, 0)

@Composable
fun SettingsScreen(onBack: () -> Any?) = UiHelpers.SettingsScreen(onBack as () -> Unit, currentComposer, 0)

@Composable
fun LicenseGateScreen(onLicensed: () -> Any?, viewModel: LicenseViewModel) =
    UiHelpers.LicenseGateScreen(onLicensed as () -> Unit, viewModel, currentComposer, 0)

/**
 * onStartApiSend takes one argument, so it becomes (Any?) -> Unit; initialMessage and both view
 * models pass through untouched.
 */
@Composable
fun SendScreen(
    recipients: RecipientViewModel, sender: SendViewModel, initialMessage: String, onBack: () -> Any?, onOpenReports: () -> Any?,
    onStartApiSend: (Any?) -> Any?,
) = AppHelpers.SendScreen(
    recipients, sender, initialMessage, onBack as () -> Unit, onOpenReports as () -> Unit, onStartApiSend as (Any?) -> Unit, currentComposer, 0,
)

@file:Suppress("UNCHECKED_CAST")

package screens

import android.content.Context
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

// Positionally: import text, import contacts, import vCard, recipients, compose, send, schedules,
// progress, about, reports, settings.
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    onHistory: () -> Any?, onSendNow: () -> Any?, onScheduleSend: () -> Any?, onScheduleReports: () -> Any?, onContacts: () -> Any?,
    onGroups: () -> Any?, onTemplates: () -> Any?, onSettings: () -> Any?, onAbout: () -> Any?, sendViaApi: () -> Any?, sendViaSms: () -> Any?,
) = ComposeScreens.HomeScreen(
    onHistory as () -> Unit, onSendNow as () -> Unit, onScheduleSend as () -> Unit, onScheduleReports as () -> Unit, onContacts as () -> Unit,
    onGroups as () -> Unit, onTemplates as () -> Unit, onSettings as () -> Unit, onAbout as () -> Unit, sendViaApi as () -> Unit,
    sendViaSms as () -> Unit,
)

/** The schedules screen: back, then +. */
@Composable
fun OverviewScreen(onHistory: () -> Any?, onBack: () -> Any?) =
    LazyColumnKt.SchedulesScreen(onHistory as () -> Unit, onBack as () -> Unit, currentComposer, 0)

@Composable
fun ScheduleReportDetailScreen(id: String, onBack: () -> Any?) = UiHelpers.ScheduleReportDetailScreen(id, onBack as () -> Unit, currentComposer, 0)

@Composable
fun SettingsScreen(onBack: () -> Any?) = UiHelpers.SettingsScreen(onBack as () -> Unit, currentComposer, 0)

@Composable
fun LicenseGateScreen(onLicensed: () -> Any?, viewModel: LicenseViewModel) =
    UiHelpers.LicenseGateScreen(onLicensed as () -> Unit, viewModel, currentComposer, 0)

@Composable
fun SendScreen(
    recipients: RecipientViewModel, sender: SendViewModel, initialMessage: String, onBack: () -> Any?, onOpenReports: () -> Any?,
    onStartApiSend: (Any?) -> Any?,
) = AppHelpers.SendScreen(
    recipients, sender, initialMessage, onBack as () -> Unit, onOpenReports as () -> Unit, onStartApiSend as (Any?) -> Unit, currentComposer, 0,
)

package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.helpers.AppHelpers
import app.helpers.HomeScreenContent
import app.helpers.SchedulesScreenContent
import app.helpers.UiHelpers
import app.ui.compose2.RecipientViewModel
import com.db.bulksms.ui.LicenseViewModel
import com.db.bulksms.ui.SendViewModel

// The screens as the navigation routes call them (composables with named arguments), handing on to
// the screens written in post-compiler form (and the home and schedules screens). The routes pass the
// Java click actions, typed loosely.

@Suppress("UNCHECKED_CAST")
@Composable
fun LicenseGateScreen(onLicensed: () -> Any?, viewModel: LicenseViewModel) =
    UiHelpers.LicenseGateScreen(onLicensed as () -> Unit, viewModel, currentComposer, 0)

@Suppress("UNCHECKED_CAST")
@Composable
fun SendScreen(
    recipients: RecipientViewModel, sender: SendViewModel, initialMessage: String,
    onBack: () -> Any?, onOpenReports: () -> Any?, onStartApiSend: (Any?) -> Any?,
) = AppHelpers.SendScreen(recipients, sender, initialMessage, onBack as () -> Unit, onOpenReports as () -> Unit,
    onStartApiSend as (Any?) -> Unit, currentComposer, 0)

@Suppress("UNCHECKED_CAST")
@Composable
fun ScheduleReportDetailScreen(id: String, onBack: () -> Any?) =
    UiHelpers.ScheduleReportDetailScreen(id, onBack as () -> Unit, currentComposer, 0)

@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(onBack: () -> Any?) = UiHelpers.SettingsScreen(onBack as () -> Unit, currentComposer, 0)

@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    onHistory: () -> Any?, onSendNow: () -> Any?, onScheduleSend: () -> Any?, onScheduleReports: () -> Any?,
    onContacts: () -> Any?, onGroups: () -> Any?, onTemplates: () -> Any?, onSettings: () -> Any?, onAbout: () -> Any?,
    sendViaApi: () -> Any?, sendViaSms: () -> Any?,
) = HomeScreenContent(
    onHistory as () -> Unit, onSendNow as () -> Unit, onScheduleSend as () -> Unit, onScheduleReports as () -> Unit,
    onContacts as () -> Unit, onGroups as () -> Unit, onTemplates as () -> Unit, onSettings as () -> Unit,
    onAbout as () -> Unit, sendViaApi as () -> Unit, sendViaSms as () -> Unit,
)

@Suppress("UNCHECKED_CAST")
@Composable
fun OverviewScreen(onHistory: () -> Any?, onBack: () -> Any?) = SchedulesScreenContent(onHistory as () -> Unit, onBack as () -> Unit)

@file:Suppress("UNCHECKED_CAST")

package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.helpers.AppHelpers
import app.helpers.UiHelpers
import app.ui.compose2.RecipientViewModel
import app.ui.compose2.SendViewModel
import com.db.bulksms.ui.LicenseViewModel

// The screens under the names and named arguments the nav routes call them by, handed on to the
// screens of UiHelpers and AppHelpers (written in post-compiler form).
@Composable
fun LicenseGateScreen(onLicensed: () -> Any?, viewModel: LicenseViewModel) =
    UiHelpers.LicenseGateScreen(onLicensed as () -> Unit, viewModel, currentComposer, 0)

@Composable
fun SendScreen(recipients: RecipientViewModel, sender: SendViewModel, initialMessage: String, onBack: () -> Any?,
    onOpenReports: () -> Any?, onStartApiSend: (Any?) -> Any?) =
    AppHelpers.SendScreen(recipients, sender, initialMessage, onBack as () -> Unit, onOpenReports as () -> Unit,
        onStartApiSend as (Any?) -> Unit, currentComposer, 0)

@Composable
fun ScheduleReportDetailScreen(id: String, onBack: () -> Any?) =
    UiHelpers.ScheduleReportDetailScreen(id, onBack as () -> Unit, currentComposer, 0)

@Composable
fun SettingsScreen(onBack: () -> Any?) = UiHelpers.SettingsScreen(onBack as () -> Unit, currentComposer, 0)

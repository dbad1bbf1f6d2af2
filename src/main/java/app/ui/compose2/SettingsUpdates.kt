package app.ui.compose2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.helpers.UiHelpers
import update.UpdateUiState

/**
 * The settings screen's updates block (UiHelpers.UpdatesBlock): check, "Download & install" (the
 * install starts once the download ends without error) and the install-permission settings.
 */
@Composable
fun SettingsUpdates(state: UpdateUiState, canInstallUnknown: Boolean, onCheck: () -> Unit, onDownload: () -> Unit, onInstall: () -> Unit) {
    val context = LocalContext.current
    // Set by the button; the install starts once no download runs any more (however fast it ended).
    val installPending = remember { mutableStateOf(false) }
    // Keyed on both values, so the effect reruns when downloading changes or when the button sets
    // the flag.
    LaunchedEffect(state.downloading, installPending.value) {
        if (installPending.value && !state.downloading) {
            // Cleared before onInstall, so a later rerun does not start a second install.
            installPending.value = false
            // A download that ended with an error drops the request and installs nothing.
            if (state.error == null) onInstall()
        }
    }
    UiHelpers.UpdatesBlock(
        state, canInstallUnknown,
        {
            // The package URI opens this app's own unknown-sources setting. FLAG_ACTIVITY_NEW_TASK
            // lets a non-Activity context start it.
            context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        },
        onCheck, { installPending.value = true; onDownload() }, currentComposer, 0
    )
}

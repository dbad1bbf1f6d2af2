/*
 * Builds a scrollable settings page in Compose with two preference switches, a theme picker, two
 * link buttons, a fixed version label and an update section. The class is itself a composable
 * function of PaddingValues, so an instance can be passed wherever such content is expected, and
 * the caller supplies every state holder up front. Switches and theme choices write through
 * helpers and push the result into the caller's MutableState, which triggers recomposition. The
 * update section reads updateState and forwards button presses to the update view model.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import update.UpdateUiState
import update.UpdateViewModel

/**
 * The MutableState fields are shared with the caller: this screen writes them, and whoever created
 * them sees the new values. updateState is only read, never written, here.
 */
class SettingsScreenContent(
    val context: Context,
    val updateController: UpdateViewModel,

    val soundEnabled: MutableState<Boolean>,
    val vibrateEnabled: MutableState<Boolean>,
    val themeMode: MutableState<ThemeMode>,

    val updateState: State<UpdateUiState>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override operator fun invoke(pad: PaddingValues) {
        // Modifier order matters: the outer padding and insets apply first, then scrolling, and
        // the 16.dp padding comes after verticalScroll, so it belongs to the scrolled content and
        // moves with it rather than staying fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .imePadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text("Preferences", style = MaterialTheme.typography.titleMedium)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("Sound when send completes")
                    Text("Plays a short sound when sending finishes.", style = MaterialTheme.typography.bodySmall)
                }
                // Updates the caller's state and keeps the choice in dbbulksms_settings.
                Switch(
                    checked = soundEnabled.value,
                    onCheckedChange = PrefSwitchCallback(context, soundEnabled, 0),
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("Vibrate when send completes")
                    Text("Vibrates briefly when sending finishes.", style = MaterialTheme.typography.bodySmall)
                }
                // Same pattern as the sound switch, differing only in the state it updates and the
                // third argument, 1 rather than 0.
                Switch(
                    checked = vibrateEnabled.value,
                    onCheckedChange = PrefSwitchCallback(context, vibrateEnabled, 1),
                )
            }

            Text("Theme", style = MaterialTheme.typography.titleMedium)
            // The open flag lives only in composition, so it starts false each time this screen
            // enters composition and is never saved.
            val expanded = remember { mutableStateOf(false) }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("Theme mode")
                    Text("System / Light / Dark", style = MaterialTheme.typography.bodySmall)
                }
                Box(contentAlignment = Alignment.TopStart) {
                    TextButton(onClick = { expanded.value = true }) {
                        // Only MODE_LIGHT and MODE_DARK get their own label; any other value,
                        // including MODE_SYSTEM, shows "System".
                        val label = when(themeMode.value) {
                            ThemeHelpers.MODE_LIGHT -> "Light"
                            ThemeHelpers.MODE_DARK -> "Dark"
                            else -> "System"
                        }
                        Text(label)
                    }
                    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                        // Each item closes the menu first, stores the mode, then reads it back
                        // through getThemeMode instead of assigning the constant, so themeMode
                        // holds whatever the helper returns after saving.
                        DropdownMenuItem(
                            text = { Text("System default") },
                            onClick = {
                                expanded.value = false
                                ThemeHelpers.setThemeMode(context, ThemeHelpers.MODE_SYSTEM)
                                themeMode.value = ThemeHelpers.getThemeMode(context)
                            }
                        )
                        DropdownMenuItem(
                            text = { Text("Light") },
                            onClick = {
                                expanded.value = false
                                ThemeHelpers.setThemeMode(context, ThemeHelpers.MODE_LIGHT)
                                themeMode.value = ThemeHelpers.getThemeMode(context)
                            }
                        )
                        DropdownMenuItem(
                            text = { Text("Dark") },
                            onClick = {
                                expanded.value = false
                                ThemeHelpers.setThemeMode(context, ThemeHelpers.MODE_DARK)
                                themeMode.value = ThemeHelpers.getThemeMode(context)
                            }
                        )
                    }
                }
            }
            HorizontalDivider()

            Text("Support", style = MaterialTheme.typography.titleMedium)
            // Both link buttons pass a Prefs constant to openLink and differ only in which
            // constant and button style they use.
            Button(
                onClick = { openLink(context, Prefs.APP_LINK_SERVER) },
                modifier = Modifier.fillMaxWidth()
            ) { Text("Server source (GitHub)") }

            TextButton(
                onClick = { openLink(context, Prefs.APP_LINK_APK_DOWNLOAD) },
                modifier = Modifier.fillMaxWidth()
            ) { Text("Download latest APK (GitHub Releases)") }
            HorizontalDivider()

            // --- About ---
            Text("App version", style = MaterialTheme.typography.titleMedium)
            // The version text is a string literal, so it stays the same across builds unless this
            // line is edited.
            Text("v2.0.3 (1769798253)")
            HorizontalDivider()

            // --- Updates ---
            Text("Updates", style = MaterialTheme.typography.titleMedium)

            // Reading .value during composition subscribes this body to update state, so
            // SettingsUpdates is redrawn whenever a new UpdateUiState is published.
            val state = updateState.value
            // Queried on every recomposition rather than remembered, so after the user grants or
            // revokes install permission the next recomposition sees the new answer;
            // canRequestPackageInstalls exists from API 26.
            val canInstallUnknown = context.packageManager.canRequestPackageInstalls()

            // The three lambdas only forward presses to the view model; this screen does no update
            // work itself and passes the permission result along with the current state.
            SettingsUpdates(
                state = state,
                canInstallUnknown = canInstallUnknown,
                onCheck = { updateController.checkForUpdates() },
                onDownload = { updateController.downloadLatest() },
                onInstall = { updateController.installDownloadedApk() },
            )
        }
    }
}

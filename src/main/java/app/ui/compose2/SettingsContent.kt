package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import h0.show
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import update.UpdateUiState
import update.UpdateViewModel

/** SettingsScreenContent as the (padding, composer, changed) function the scaffold's ComposableLambda calls (UiHelpers.SettingsScreen). */
fun settingsContent(context: Context, updates: UpdateViewModel, sound: MutableState<Boolean>, vibrate: MutableState<Boolean>,
    theme: MutableState<ThemeMode>, state: State<UpdateUiState>): (Any?, Composer, Int) -> Unit =
    { pad, composer, _ -> composer.show { SettingsScreenContent(context, updates, sound, vibrate, theme, state)(pad as PaddingValues) } }

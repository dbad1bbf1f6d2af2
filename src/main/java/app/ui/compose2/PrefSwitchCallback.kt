/*
 * Handles a switch change by setting the shown Compose state first, then saving the same boolean
 * in one private preferences file.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.MutableState

// Stores a completion-feedback switch: kind 0 is the sound setting, any other kind the vibration setting.
class PrefSwitchCallback(private val context: Context, private val state: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        when (this.kind) {
            0 -> {
                this.state.value = newValue
                val prefs = context.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
                // apply() writes in the background, so the state updates at once while the file
                // catches up; both branches share the file, so their keys must stay distinct.
                prefs.edit().putBoolean("sound_on_complete", newValue).apply()
            }
            else -> {
                this.state.value = newValue
                val prefs = context.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
                prefs.edit().putBoolean("vibrate_on_complete", newValue).apply()
            }
        }
    }
}

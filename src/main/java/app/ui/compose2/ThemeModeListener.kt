/*
 * Listens for preference changes. When the theme_mode key changes, it rereads that value from the
 * settings preferences and publishes the matching ThemeMode to the holder.
 */
package app.ui.compose2

import android.content.Context
import android.content.SharedPreferences
import channels.ThemeStateHolder

class ThemeModeListener(
    val themeStore: ThemeStateHolder,
    val context: Context
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        when (key) {
            "theme_mode" -> {
                val raw = context.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE).getString("theme_mode", ThemeMode.SYSTEM.name) ?: ThemeMode.SYSTEM.name
                // A stored name that is not a ThemeMode value falls back to SYSTEM instead of
                // throwing.
                themeStore.publish(runCatching { ThemeMode.valueOf(raw) }.getOrDefault(ThemeMode.SYSTEM))
            }
        }
    }
}

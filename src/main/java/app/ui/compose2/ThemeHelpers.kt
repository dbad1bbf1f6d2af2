/*
 * Reads and writes one string preference; the three MODE_ constants are the ThemeMode values
 * themselves.
 */
package app.ui.compose2

import android.content.Context

/** The theme setting: "theme_mode" in dbbulksms_settings, the name of a ThemeMode. */
object ThemeHelpers {
    val MODE_SYSTEM = ThemeMode.SYSTEM
    val MODE_LIGHT = ThemeMode.LIGHT
    val MODE_DARK = ThemeMode.DARK

    /**
     * No stored value reads as "SYSTEM"; a name that is not a ThemeMode makes valueOf throw, and
     * runCatching turns that into MODE_SYSTEM too.
     */
    fun getThemeMode(context: Context): ThemeMode =
        runCatching { ThemeMode.valueOf(prefs(context).getString("theme_mode", null) ?: "SYSTEM") }
            .getOrDefault(MODE_SYSTEM)

    fun setThemeMode(context: Context, mode: ThemeMode) {
        prefs(context).edit().putString("theme_mode", mode.name).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
}

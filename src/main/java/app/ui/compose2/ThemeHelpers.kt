package app.ui.compose2

import android.content.Context

/** The theme setting ("theme_mode" in dbbulksms_settings, a ThemeMode name) as a MODE_* number. */
object ThemeHelpers {
    const val MODE_SYSTEM = 0
    const val MODE_LIGHT = 1
    const val MODE_DARK = 2

    fun getThemeMode(context: Context): Int =
        runCatching { ThemeMode.valueOf(prefs(context).getString("theme_mode", null) ?: "SYSTEM").ordinal }
            .getOrDefault(MODE_SYSTEM)

    fun setThemeMode(context: Context, mode: Int) {
        prefs(context).edit().putString("theme_mode", ThemeMode.values().getOrElse(mode) { ThemeMode.SYSTEM }.name).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
}

package content

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.helpers.show
import app.ui.compose2.ThemeHelpers
import app.ui.compose2.ThemeMode
import app.ui.compose2.ThemeModeListener
import channels.ThemeStateHolder

// MainActivity's content (kind 0, the only kind): the theme from dbbulksms_settings/theme_mode, kept
// current by a ThemeModeListener while composed, around the App lambdas (ComposableLambda2 1, then 0).
class StateLambda(private val context: Context, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.show { Root() }

    @Composable
    private fun Root() {
        val themeStore = remember { ThemeStateHolder(ThemeHelpers.getThemeMode(context)) }
        DisposableEffect(themeStore) {
            val prefs = context.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
            val listener = ThemeModeListener(themeStore, context)
            prefs.registerOnSharedPreferenceChangeListener(listener)
            onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        val dark = when (themeStore.mode.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            else -> isSystemInDarkTheme()
        }
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            androidx.compose.material3.Text("Scratch root " + themeStore.mode.value)
        }
    }
}

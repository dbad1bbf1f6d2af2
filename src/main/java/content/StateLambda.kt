/*
 * Composes the app root. invoke skips when the composer reports that nothing changed, and
 * otherwise composes AppRoot with the captured object as its Context. AppRoot keeps the theme mode
 * in a holder seeded from ThemeHelpers and keeps a preferences listener on dbbulksms_settings
 * while it is composed. It then wraps PreviewLambdas.lambdaB in a light or dark Material color
 * scheme chosen from that mode.
 */
package content

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.compose2.ActionRunner
import app.ui.compose2.PreviewLambdas
import app.ui.compose2.ThemeHelpers
import app.ui.compose2.ThemeMode
import app.ui.compose2.ThemeModeListener
import channels.ThemeStateHolder

/**
 * Composable lambda picked by kind. Kind 0 (the only one used) is the app root MainActivity
 * installs, [captured] being the activity: the theme from dbbulksms_settings/theme_mode (followed
 * while it changes), then App.
 */
class StateLambda(private val captured: Any?, private val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0 and 1 of changed equal to 2 mark the call as unchanged; when the composer is also
        // skipping, the whole group is left as it was.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = { AppRoot(captured as Context) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}

@Composable
private fun AppRoot(context: Context) {
    val holder = remember(context) {
        ThemeStateHolder(ThemeHelpers.getThemeMode(context))
    }
    DisposableEffect(context) {
        val prefs = context.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
        // Shared preferences hold their listeners only weakly, so the onDispose closure is what
        // keeps this one reachable while the effect lives.
        val listener = ThemeModeListener(holder, context)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { ActionRunner(3, prefs, listener).invoke() }
    }
    val dark = when (holder.mode.value) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        PreviewLambdas.lambdaB.invoke(currentComposer, 0)
    }
}

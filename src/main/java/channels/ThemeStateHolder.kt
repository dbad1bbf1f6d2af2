package channels

import androidx.compose.runtime.mutableStateOf
import app.ui.compose2.ThemeMode

/** Holds the theme mode the app root shows; ThemeModeListener publishes changes of the setting. */
class ThemeStateHolder(initial: ThemeMode) {
    /**
     * Compose state: AppRoot reads its value, so each change recomposes the themed tree.
     */
    val mode = mutableStateOf(initial)

    fun publish(value: ThemeMode) {
        mode.value = value
    }
}

package app.ui.compose2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

/**
 * A theme menu entry: kind is the ThemeMode ordinal (0 system, 1 light, 2 dark). It closes the
 * menu, keeps the choice in dbbulksms_settings/theme_mode and shows it in the theme state.
 */
public final class SettingsMenuAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final MutableState expanded;
    public final MutableState theme;
    public final int kind;

    public SettingsMenuAction(Context context, MutableState expanded, MutableState theme, int kind) {
        this.context = context;
        this.expanded = expanded;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The menu is closed first, even if the write below then throws.
        expanded.setValue(Boolean.FALSE);
        // A kind outside 0..2 throws ArrayIndexOutOfBoundsException here, after the menu has
        // already closed.
        ThemeHelpers.INSTANCE.setThemeMode(context, ThemeMode.values()[kind]);
        // The state is re-read from preferences rather than set to the chosen mode. apply()
        // updates the in-memory values at once, so the read sees the new mode.
        theme.setValue(ThemeHelpers.INSTANCE.getThemeMode(context));
        return kotlin.Unit.INSTANCE;
    }
}

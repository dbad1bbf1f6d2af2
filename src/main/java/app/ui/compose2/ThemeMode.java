/*
 * Three theme modes, with ordinals SYSTEM 0, LIGHT 1, DARK 2.
 */
package app.ui.compose2;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}

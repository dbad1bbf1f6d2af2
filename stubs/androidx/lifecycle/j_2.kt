// Stands in for lifecycle's HasDefaultViewModelProviderFactory under its R8 name, as the settings
// screen (UiHelpers.SettingsScreen) tests the view-model owner for it.
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory

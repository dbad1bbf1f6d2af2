// Stands in for lifecycle-viewmodel's CreationExtras.Empty under its R8 name, as the settings
// screen (UiHelpers.SettingsScreen) passes it to viewModel.
package z2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}

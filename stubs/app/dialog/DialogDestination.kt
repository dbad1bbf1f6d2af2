// Stands in for androidx.navigation.compose.DialogNavigator.Destination (bound to its navigator
// class), as the copied app.dialog.DialogNavigator creates it.
package app.dialog

import androidx.navigation.NavDestination

class DialogDestination(navigator: DialogNavigator, @JvmField val content: Any?) : NavDestination(navigator)

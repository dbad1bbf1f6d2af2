// Stands in for navigation-compose's DialogHost and its PopulateVisibleList (internal), called in
// post-compiler form by the copied app.dialog restart lambdas. The app's NavHost has no dialog routes.
package navhost

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.dialog.DialogNavigator

/**
 * Throws where DialogHost would show the navigator's dialogs.
 */
fun DialogHost(dialogNavigator: DialogNavigator, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

fun PopulateVisibleList(entries: List<NavBackStackEntry>, transitions: Collection<NavBackStackEntry>, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

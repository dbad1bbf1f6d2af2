package navhost

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.helpers.AppNavigation
import h0.show

/**
 * The app's NavHost on a given controller, in post-compiler form: AppNavigation's routes from the
 * gate, with the activity's view models and the licence redirect. Only the restart lambda
 * DialogWrapperLambda kind 1 names it; nothing in the app composes it.
 */
@Suppress("UNUSED_PARAMETER")
fun MainNavHost(navController: NavController, onOpenUrl: (String) -> Unit, composer: Composer, changed: Int) =
    composer.show { AppNavigation.AppNav(navController as NavHostController) }

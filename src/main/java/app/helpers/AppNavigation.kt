package app.helpers

import h0.show

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.dialog.DialogCoroutine
import app.ui.compose2.NavGraphLambda
import app.ui.compose2.RecipientViewModel
import com.db.bulksms.ui.SendViewModel
import com.db.bulksms.ui.LicenseViewModel

/**
 * The app's navigation root (AppNav): the view models shared by the routes and the NavHost, which
 * starts at the licence gate. Any other route is sent back to the gate while the licence is
 * blocked.
 */
object AppNavigation {
    /**
     * Entry for callers that pass the composer by hand; changed is not read.
     */
    @JvmStatic
    fun navHost(composer: Composer, changed: Int) = composer.show { AppNav() }

    /** Also the NavHost of navhost.MainNavHost, on the controller it is given. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun AppNav(navController: NavHostController = rememberNavController()) {
        val context = LocalContext.current
        val app = context.applicationContext as Application
        // Each view model is created once per ViewModelStoreOwner and reused on recomposition, so
        // every route built by NavGraphLambda gets the same three instances.
        val licenseViewModel = viewModel { LicenseViewModel(app) }
        val recipientViewModel = viewModel { RecipientViewModel(app) }
        val sendViewModel = viewModel { SendViewModel(app) }
        val licenseState = licenseViewModel.state.collectAsState()
        val entry by navController.currentBackStackEntryAsState()
        // Before the back stack has an entry, the route reads as the start destination "gate", so
        // the effect still runs on first composition.
        val route = entry?.destination?.route ?: "gate"
        // Keyed on route and licence state: a change to either cancels the running check and
        // starts a new one.
        LaunchedEffect(route, licenseState.value) { DialogCoroutine(route, navController, licenseState).run(this) }
        NavHost(
            navController, "gate",
            builder = NavGraphLambda(context, navController, licenseViewModel, recipientViewModel, sendViewModel, 0) as NavGraphBuilder.() -> Unit
        )
    }
}

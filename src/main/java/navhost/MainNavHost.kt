package navhost

import android.app.Application
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.dialog.DialogCoroutine
import app.ui.compose2.NavGraphLambda
import app.ui.compose2.RecipientViewModel
import app.ui.compose2.SendViewModel
import com.db.bulksms.ui.LicenseViewModel
import h0.show

/**
 * The app's NavHost on a given controller, in post-compiler form: the routes of NavGraphLambda from
 * the gate, with the activity's view models and the licence redirect, as AppNavigation composes
 * them. Only the restart lambda DialogWrapperLambda kind 1 names it; nothing in the app composes it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MainNavHost(navController: NavController, onOpenUrl: (String) -> Unit, composer: Composer, changed: Int) = composer.show {
    val context = LocalContext.current
    val app = context.applicationContext as Application
    val licenseViewModel = viewModel { LicenseViewModel(app) }
    val licenseState = licenseViewModel.state.collectAsState()
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route ?: "gate"
    LaunchedEffect(route, licenseState.value) { DialogCoroutine(route, navController, licenseState).run(this) }
    NavHost(
        navController as NavHostController, "gate",
        builder = NavGraphLambda(
            context, navController, licenseViewModel, viewModel { RecipientViewModel(app) },
            viewModel { SendViewModel(app) }, 0,
        ) as NavGraphBuilder.() -> Unit,
    )
}

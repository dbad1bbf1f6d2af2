/*
 * Kind 0 registers every route of the app on a NavGraphBuilder. It reads the nav controller and
 * three view models from the four generic state slots and wraps each screen in a keyed composable
 * lambda. Any other kind handles a picked file Uri: it reads the file as UTF-8 text, splits it
 * into numbers, normalizes them, and fills the four dialog states that slots A–D hold for this
 * kind. The private composable extension adapts those ComposableLambda instances to the content
 * parameter of navigation-compose.
 */
package app.ui.compose2

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NamedNavArgument
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.db.bulksms.ui.LicenseViewModel

import app.helpers.ComposeScreens
import com.db.bulksms.ui.SendViewModel

class NavGraphLambda(
    val context: Context,
    val stateA: Any,
    val stateB: Any,
    val stateC: Any,
    val stateD: Any,
    val kind: Int
) : (Any?) -> Any {
    /**
     * The state slots mean different things for different kinds. Pairing a kind with the wrong
     * objects throws ClassCastException at the first cast.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val this_NavHost = value as NavGraphBuilder
            val navController = stateA as NavHostController
            val licenseViewModel = stateB as LicenseViewModel
            val recipientsViewModel = stateC as RecipientViewModel
            val actionHandler = stateD as SendViewModel
            val context = context
            // Each route gets its own numeric key for its composable lambda. The kind numbers
            // passed to MessageRouteContent, NavRouteLambda, ComposableRoute and AppNavContent
            // choose which screen each one draws.
            this_NavHost.composable("gate", content = composableLambdaInstance(-1328437669, true, MessageRouteContent(context, navController, licenseViewModel)))
            this_NavHost.composable("setup", content = composableLambdaInstance(-162663022, true, NavRouteLambda(context, navController, 1)))
            this_NavHost.composable("home", content = composableLambdaInstance(-681955309, true, ComposableRoute(navController, 1)))
            this_NavHost.composable("settings", content = composableLambdaInstance(-1201247596, true, ComposableRoute(navController, 2)))
            // msg is an optional query argument (nullable, default ""), so navigating to plain
            // "send" also matches this route.
            this_NavHost.composable("send?msg={msg}", arguments = listOf(navArgument("msg") { NavConfigLambda(0)(this) }), content = composableLambdaInstance(-1720539883, true, MessageRouteContent(recipientsViewModel, actionHandler, navController)))
            this_NavHost.composable("progress", content = composableLambdaInstance(2055135126, true, NavRouteLambda(actionHandler, navController, 2)))
            this_NavHost.composable("schedules", content = composableLambdaInstance(1535842839, true, ComposableRoute(navController, 3)))
            // Uses the same optional msg argument as send, configured by NavConfigLambda(1).
            this_NavHost.composable("createSchedule?msg={msg}", arguments = listOf(navArgument("msg") { NavConfigLambda(1)(this) }), content = composableLambdaInstance(1016550552, true, AppNavContent(recipientsViewModel, navController, 0)))
            this_NavHost.composable("importText", content = composableLambdaInstance(497258265, true, AppNavContent(recipientsViewModel, navController, 1)))
            this_NavHost.composable("importContacts", content = composableLambdaInstance(-22034022, true, AppNavContent(recipientsViewModel, navController, 2)))
            this_NavHost.composable("importVcf", content = composableLambdaInstance(-774092824, true, AppNavContent(recipientsViewModel, navController, 3)))
            this_NavHost.composable("recipients", content = composableLambdaInstance(-1293385111, true, AppNavContent(recipientsViewModel, navController, 4)))
            this_NavHost.composable("compose", content = composableLambdaInstance(-1812677398, true, NavRouteLambda(navController, context)))
            this_NavHost.composable("reports", content = composableLambdaInstance(1962997611, true, AppNavContent(recipientsViewModel, navController, 5)))
            // id is a required string path argument with no default.
            this_NavHost.composable("report/{id}", arguments = listOf(navArgument("id") { NavConfigLambda(2)(this) }), content = composableLambdaInstance(1443705324, true, ComposableRoute(navController, 0)))
            Unit
        }
        else -> {
            val context = context
            @Suppress("UNCHECKED_CAST")
            val pendingNumbers = stateA as MutableState<List<String>>
            @Suppress("UNCHECKED_CAST")
            val dialogTitle = stateB as MutableState<String?>
            @Suppress("UNCHECKED_CAST")
            val dialogMessage = stateC as MutableState<String?>
            @Suppress("UNCHECKED_CAST")
            val showDialog = stateD as MutableState<Boolean>
            // A null Uri changes nothing, and the dialog stays closed.
            val uri = value as Uri?
            if (uri != null) {
                // Any read failure leaves the content empty.
                val content = runCatching {
                    // If openInputStream returns null, content is null and treated as empty text;
                    // use closes the stream after reading.
                    context.contentResolver.openInputStream(uri)?.use { String(it.readBytes(), Charsets.UTF_8) }
                }.getOrNull()
                // Carriage returns become newlines, then the text is split on newline, comma,
                // semicolon, space and tab, trimmed, and blanks are dropped. For example,
                // "0123,\r\n 0456" yields "0123" and "0456" before normalizing.
                val list = ComposeScreens.normalizeNumbers(
                    (content ?: "").replace("\r", "\n").split("\n", ",", ";", " ", "\t").map { it.trim() }.filter { !it.isBlank() }
                )
                pendingNumbers.value = list
                dialogTitle.value = "Import PENDING numbers?"
                // The count is taken after normalizing, and the dialog opens even when the list is
                // empty.
                dialogMessage.value = if (list.isEmpty()) "No numbers found in the selected file." else "Found ${list.size} numbers. Import to Recipients?"
                showDialog.value = true
            }
            Unit
        }
    }
}

// A route whose content is the ComposableLambda built above, called with the entry's scope, the
// entry and the current composer.
private fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: ComposableLambda) =
    composable(route, arguments) { entry -> content(this, entry, currentComposer, 0) }

/*
 * Composes the first-run setup screen. SetupScreen takes an explicit composer and runs
 * FirstRunSetupScreen. FirstRunSetupScreen keeps three grant flags in remembered state and fills
 * them through one FlagChangeHandler. It hands those flags, with three permission launchers, to
 * the top bar, bottom bar and body of a Scaffold. The bottom bar receives only the SMS and
 * phone-state flags combined, so the notifications grant does not gate it.
 */
package screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import h0.show
import app.ui.compose2.FirstRunSetupLambda
import app.ui.compose2.FlagChangeHandler
import app.ui.compose2.ListComposables
import app.ui.compose2.SetupScreenContent

/** FirstRunSetupScreen: the permission and settings cards, and Finish once the required permissions are granted. */
object SetupScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SetupScreen(onDone: Function0<*>, composer: Composer, changed: Int) = composer.show { FirstRunSetupScreen(onDone as () -> Unit) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun FirstRunSetupScreen(onDone: () -> Unit) {
        val context = LocalContext.current
        // Each flag starts false and stays false until the handler reads the grant.
        val sms = remember { mutableStateOf(false) }
        val phoneState = remember { mutableStateOf(false) }
        val notifications = remember { mutableStateOf(false) }
        // The three grants are read here once, and again on every answer.
        val onResult = remember(context) { FlagChangeHandler(context, sms, phoneState, notifications, 0).also { it.invoke(null) } }
        // The launchers are registered on every composition in the same order, and each one
        // reports its single answer to the shared handler.
        val smsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
        val phoneStateLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
        val notificationsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
        Scaffold(
            topBar = ListComposables.listFooter as @Composable () -> Unit,
            bottomBar = FirstRunSetupLambda(sms.value && phoneState.value, onDone) as @Composable () -> Unit,
        ) { pad ->
            SetupScreenContent(smsLauncher, sms, phoneStateLauncher, phoneState, notificationsLauncher, context, notifications)(pad)
        }
    }
}

package screens

import android.content.pm.PackageManager
import android.os.Build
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
        fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        val sms = remember { mutableStateOf(granted("android.permission.SEND_SMS")) }
        val phoneState = remember { mutableStateOf(granted("android.permission.READ_PHONE_STATE")) }
        // Before Android 13 notifications need no grant.
        val notifications = remember {
            mutableStateOf(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted("android.permission.POST_NOTIFICATIONS"))
        }
        // Every answer re-reads all three grants.
        val onResult = remember(context) { FlagChangeHandler(context, sms, phoneState, notifications, 0) }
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

// Stands in for activity-compose's rememberLauncherForActivityResult as the screens in AppHelpers
// call it in post-compiler form (LauncherHelpers.rememberLauncher); it hands on to the stood-in
// activity-compose function.
package launcher

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer

object LauncherHelpers {
    @JvmStatic
    fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit, composer: Composer, changed: Int):
        ManagedActivityResultLauncher<I, O> = rememberLauncherForActivityResult(contract, onResult, composer, changed)
}

// Stands in for activity-compose (androidx.activity.compose): LocalActivityResultRegistryOwner,
// rememberLauncherForActivityResult and ManagedActivityResultLauncher.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

object LocalActivityResultRegistryOwner {
    /** The activity behind LocalContext, as on Android. */
    val current: ActivityResultRegistryOwner?
        @Composable get() = LocalContext.current.findOwner()
}

private tailrec fun Context.findOwner(): ActivityResultRegistryOwner? = when (this) {
    is ActivityResultRegistryOwner -> this
    is ContextWrapper -> baseContext?.findOwner()
    else -> null
}

/** Is `c.k_2` under its R8 name, whose `Q` is [launch]. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val launcher: ActivityResultLauncher<I>,
    val contract: ActivityResultContract<I, O>,
) : c.k_2() {
    fun launch(input: I) = launcher.launch(input)

    @Suppress("UNCHECKED_CAST")
    override fun Q(input: Any?) = launch(input as I)
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val registry = checkNotNull(LocalActivityResultRegistryOwner.current) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
    }.activityResultRegistry
    val key = rememberSaveable { UUID.randomUUID().toString() }
    // As in activity-compose: one launcher kept; the registration is renewed in the effect, after the
    // old one is disposed (a contract built anew at each composition would otherwise lose its callback).
    val holder = remember { LauncherHolder<I>() }
    val launcher = remember { ManagedActivityResultLauncher(holder, contract) }
    DisposableEffect(registry, key, contract) {
        holder.launcher = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { holder.unregister() }
    }
    return launcher
}

private class LauncherHolder<I> : ActivityResultLauncher<I>() {
    var launcher: ActivityResultLauncher<I>? = null

    override fun launch(input: I) = checkNotNull(launcher) { "Launcher has not been initialized" }.launch(input)

    override fun unregister() { launcher?.unregister() }
}

private val rememberLauncher: @Composable (ActivityResultContract<Any?, Any?>, (Any?) -> Unit) -> ManagedActivityResultLauncher<Any?, Any?> =
    { contract, onResult -> rememberLauncherForActivityResult(contract, onResult) }

/** [rememberLauncherForActivityResult] for callers in post-compiler form (composer and changed passed by hand). */
@JvmName("rememberLauncherForActivityResultWith")
@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
    composer: Composer,
    changed: Int,
): ManagedActivityResultLauncher<I, O> =
    (rememberLauncher as (Any?, Any?, Composer, Int) -> Any?)(contract, onResult, composer, changed) as ManagedActivityResultLauncher<I, O>

@file:OptIn(InternalComposeApi::class)

package app.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberUpdatedState
import app.ui.compose2.BlockedLicense
import app.ui.compose2.LicenseStateChecking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import h0.show

// The screens in this package are written in post-compiler form (composer passed by hand). A call
// of a composable from the runtime or material3 runs through a composable lambda with that composer
// (Composer.show of h0/ComposeCall.kt, or read below for a value).
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.read(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 1)

// The Compose runtime's file classes ComposablesKt, ComposableLambdaKt and Updater are
// app.ui.compose2's (ComposeRuntimeFacades.kt), for this package too.

internal object SnapshotStateKt {
    // These three pass straight through to the runtime functions of the same name.
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = androidx.compose.runtime.mutableStateOf(value, policy)
    fun <T> structuralEqualityPolicy() = androidx.compose.runtime.structuralEqualityPolicy<T>()
    fun <T> neverEqualPolicy() = androidx.compose.runtime.neverEqualPolicy<T>()
    // context, changed and default are not passed on: collection always runs in the composition's
    // own coroutine context.
    fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
        composer.read { flow.collectAsState(initial) }
    // The starting value is the StateFlow's current value.
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
        composer.read { flow.collectAsState() }
}

internal object EffectsKt {
    /**
     * One key only: the block is restarted whenever it changes.
     */
    fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
        composer.show { LaunchedEffect(key, block) }
}

// Runtime functions called unqualified in post-compiler form (AppHelpers, which imports the others
// from EffectsKt, SnapshotStateKt and ComposableLambdaKt): the public ones take no composer, so
// these overloads hand on through a composable lambda.
internal fun <T> rememberUpdatedState(value: T, composer: Composer, changed: Int): State<T> = composer.read { rememberUpdatedState(value) }

/**
 * A null saver falls back to autoSaver, which keeps only values a Bundle can hold. Inputs are
 * spread, so a change to any of them resets the saved value.
 */
@Suppress("UNCHECKED_CAST")
internal fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>?, key: String?, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any =
    composer.read { rememberSaveable(*inputs, saver = (saver ?: androidx.compose.runtime.saveable.autoSaver<Any>()) as Saver<Any, out Any>, key = key, init = init as () -> Any) }

/**
 * content must be a composable () -> Unit; anything else fails when it is composed.
 */
@Suppress("UNCHECKED_CAST")
internal fun CompositionLocalProvider(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
    composer.show { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }

/**
 * As above: content must be a composable () -> Unit, and the key keeps saved state apart per
 * screen.
 */
@Suppress("UNCHECKED_CAST")
internal fun SaveableStateHolder.SaveableStateProvider(key: Any, content: Any, composer: Composer, changed: Int) =
    composer.show { SaveableStateProvider(key, content as @Composable () -> Unit) }

// Members the screens read under other names than the ones declared.
internal val LicenseStateChecking.INSTANCE get() = this
/**
 * The screens' message is the blocked licence's reason.
 */
internal val BlockedLicense.message get() = reason

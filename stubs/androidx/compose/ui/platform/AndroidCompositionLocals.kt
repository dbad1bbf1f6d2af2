// Stands in for Compose UI's Android-only composition locals (AndroidCompositionLocals.android.kt):
// LocalContext, and ProvideAndroidCompositionLocals, which provides the context and the view-tree
// owners of an AndroidComposeView to its content.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

/** The file class of the Android locals as R8 left it: `b` is LocalContext. */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val b = LocalContext
}

private val provideLocals: @Composable (AndroidComposeView, @Composable () -> Unit) -> Unit = { owner, content ->
    val providers = listOfNotNull(
        LocalContext provides owner.context,
        owner.findViewTreeLifecycleOwner()?.let { LocalLifecycleOwner provides it },
        owner.findViewTreeViewModelStoreOwner()?.let { LocalViewModelStoreOwner provides it },
    )
    CompositionLocalProvider(*providers.toTypedArray(), content = content)
}

/** Called in post-compiler form (composer and changed passed by hand), as the Android original is. */
fun ProvideAndroidCompositionLocals(owner: AndroidComposeView, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    (provideLocals as ComposableLambda).invoke(owner, content, composer, changed)
}

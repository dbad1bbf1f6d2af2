// Stands in for Compose UI's Android-only composition locals (AndroidCompositionLocals.android.kt):
// LocalContext, and ProvideAndroidCompositionLocals, which provides the context, the view-tree
// owners of an AndroidComposeView and the Android clipboard to its content.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

private val provideLocals: @Composable (AndroidComposeView, @Composable () -> Unit) -> Unit = { owner, content ->
    val providers = listOfNotNull(
        LocalContext provides owner.context,
        owner.findViewTreeLifecycleOwner()?.let { LocalLifecycleOwner provides it },
        owner.findViewTreeViewModelStoreOwner()?.let { LocalViewModelStoreOwner provides it },
        LocalClipboardManager provides AndroidClipboard(owner.context),
    )
    CompositionLocalProvider(*providers.toTypedArray(), content = content)
}

/** Called in post-compiler form (composer and changed passed by hand), as the Android original is. */
fun ProvideAndroidCompositionLocals(owner: AndroidComposeView, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    (provideLocals as ComposableLambda).invoke(owner, content, composer, changed)
}

/** The clipboard as Compose sees it on Android: the system ClipboardManager, as plain text. */
private class AndroidClipboard(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
    /**
     * Only the plain text is copied; Compose on Android also carries span styles through the clip.
     */
    override fun setText(annotatedString: AnnotatedString) =
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    override fun getText() = clipboard.primaryClip?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
}

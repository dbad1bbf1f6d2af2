// Stands in for Compose UI's Android views: ComposeView (a ViewGroup whose content composes once it
// is attached to a window) and AndroidComposeView, its child that the composition locals are taken
// from. The content runs in a headless Compose desktop scene the size of the display.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.EncodedImageFormat

class AndroidComposeView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class ComposeView(context: Context) : ViewGroup(context) {
    private val owner = AndroidComposeView(context).also { addView(it) }
    private var content: (@Composable () -> Unit)? = null

    /** The desktop scene runs its own Recomposer, so a parent context is kept but not joined. */
    var parentCompositionContext: CompositionContext? = null
        private set

    /** The scene the content composes in, from attach to detach; tests render and drive it. */
    var scene: ImageComposeScene? = null
        private set

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentCompositionContext = parent
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scene?.close()
        scene = null
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    @Suppress("UNCHECKED_CAST")
    private fun compose() {
        val content = content as ((Composer, Int) -> Unit)? ?: return
        val metrics = resources.displayMetrics
        val scene = scene ?: ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density)).also { scene = it }
        scene.setContent { ProvideAndroidCompositionLocals(owner, content, currentComposer, 0) }
    }

    /** Renders a frame of the scene as PNG bytes. */
    fun renderPng(nanoTime: Long = System.nanoTime()): ByteArray =
        checkNotNull(scene) { "ComposeView is not attached" }.render(nanoTime).encodeToData(EncodedImageFormat.PNG)!!.bytes
}

// Stands in for Compose UI's Android views: ComposeView (a ViewGroup whose content composes once it
// is attached to a window) and AndroidComposeView, its child that the composition locals are taken
// from. The content runs in a headless Compose desktop scene the size of the display. As on Android,
// snapshot writes made outside a frame are applied on the main thread (desktop's own manager, which
// applies them on the AWT thread while the main thread renders, is kept off: the two deadlock).
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeSceneContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Surface

class AndroidComposeView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

@OptIn(InternalComposeUiApi::class)
class ComposeView(context: Context) : ViewGroup(context) {
    private val owner = AndroidComposeView(context).also { addView(it) }
    private var content: (@Composable () -> Unit)? = null

    /** The desktop scene runs its own Recomposer, so a parent context is kept but not joined. */
    var parentCompositionContext: CompositionContext? = null
        private set

    /** The scene the content composes in, from attach to detach; tests render and drive it. */
    var scene: ComposeScene? = null
        private set
    val semanticsOwners = LinkedHashSet<SemanticsOwner>()
    private val sceneContext = object : ComposeSceneContext {
        override val platformContext = object : PlatformContext by PlatformContext.Empty {
            override val semanticsOwnerListener = object : PlatformContext.SemanticsOwnerListener {
                override fun onSemanticsOwnerAppended(semanticsOwner: SemanticsOwner) { semanticsOwners += semanticsOwner }
                override fun onSemanticsOwnerRemoved(semanticsOwner: SemanticsOwner) { semanticsOwners -= semanticsOwner }
                override fun onSemanticsChange(semanticsOwner: SemanticsOwner) {}
                override fun onLayoutChange(semanticsOwner: SemanticsOwner, semanticsNodeId: Int) {}
            }
        }
    }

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
        semanticsOwners.clear()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    @Suppress("UNCHECKED_CAST")
    private fun compose() {
        val content = content as ((Composer, Int) -> Unit)? ?: return
        if (writeObserver == null) {
            val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
                .getDeclaredField("globalSnapshotManager\$VolatileWrapper\$atomicfu\$private").apply { isAccessible = true }.get(null)
            manager.javaClass.getDeclaredField("started\$volatile").apply { isAccessible = true }.setInt(manager, 1)
            // One apply is posted per write; Compose on Android coalesces writes until the pending
            // apply has run.
            writeObserver = Snapshot.registerGlobalWriteObserver { Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() } }
        }
        val metrics = resources.displayMetrics
        // The content is laid out at the display size, not at this view's measured size as on
        // Android.
        val scene = scene ?: CanvasLayersComposeScene(Density(metrics.density), size = IntSize(metrics.widthPixels, metrics.heightPixels),
            composeSceneContext = sceneContext).also { scene = it }
        scene.setContent { ProvideAndroidCompositionLocals(owner, content, currentComposer, 0) }
    }

    private companion object {
        /** The one observer that applies snapshot writes on the main thread, for every view. */
        var writeObserver: ObserverHandle? = null
    }

    /** Renders a frame of the scene as PNG bytes. */
    fun renderPng(nanoTime: Long = System.nanoTime()): ByteArray {
        val scene = checkNotNull(scene) { "ComposeView is not attached" }
        val surface = Surface.makeRasterN32Premul(scene.size!!.width, scene.size!!.height)
        scene.render(surface.canvas.asComposeCanvas(), nanoTime)
        return surface.makeImageSnapshot().encodeToData(EncodedImageFormat.PNG)!!.bytes
    }

    /** The texts the scene shows, in semantics order. */
    fun texts(): List<String> = semanticsOwners.flatMap { it.unmergedRootSemanticsNode.texts() }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
}

// Stands in for Compose UI's ComposeScrollCaptureCallback (internal) under its R8 name: a = its
// suspend onScrollCaptureImageRequest step, called in post-compiler form by the copied ResumableLambda.
package o1

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation

abstract class c_2 {
    companion object {
        @JvmStatic fun a(callback: c_2, session: ScrollCaptureSession, bounds: IntRect, continuation: Continuation<*>): Any? = TODO("library-internal, unused")
    }
}

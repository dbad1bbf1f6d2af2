// Stands in for compose ui's CompositionLocalsKt locals as the copied LazyList (AppHelpers.LazyList)
// reads them after R8: the graphics context, the layout direction and scroll capture.
package locals

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection

object CompositionLocals {
    val graphicsContext: CompositionLocal<GraphicsContext> = LocalGraphicsContext
    val layoutDirection: CompositionLocal<LayoutDirection> = LocalLayoutDirection
    /**
     * This is a separate local, so values provided for compose ui's own never reach it, and it
     * reads false.
     */
    val scrollCaptureInProgress: CompositionLocal<Boolean> = staticCompositionLocalOf { false }
}

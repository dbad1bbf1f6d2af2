// Stands in for an R8-merged ui-graphics static class (RectHelper_androidKt: t = IntRect to
// android.graphics.Rect; OutlineKt: m = draw an outline) for the copied library code.
package r0

import android.graphics.Rect
import androidx.compose.ui.unit.IntRect

object k0_2 {
    @JvmStatic fun t(rect: IntRect): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)

    @JvmStatic fun m(drawScope: Any?, outline: Any?, brush: Any?): Unit = TODO("library-internal, unused")
}

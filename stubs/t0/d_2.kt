// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope with drawPath$default as T under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package t0

abstract class d_2 {
    companion object {
        @JvmStatic fun T(scope: Any?, path: Any?, brush: Any?, alpha: Float, style: Any?, mask: Int): Unit = TODO("library-internal, unused")
    }
}

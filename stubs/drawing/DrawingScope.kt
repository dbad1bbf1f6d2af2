// Stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope as R8 left the copied
// animation/content DrawLambda's view of it (its CanvasDrawScope and paint set-up are internal).
package drawing

interface DrawingScope {
    fun drawContent()
    val canvasScope: CanvasScope

    interface CanvasScope {
        val drawParams: DrawParams
        fun configurePaint(brush: Any?, style: Any?, alpha: Float, colorFilter: Any?, mask: Int): Any?
    }

    interface DrawParams { val canvas: Canvas }

    interface Canvas {
        fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Any?)
    }
}

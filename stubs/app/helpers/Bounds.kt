// Stands in for androidx.compose.ui.geometry.Rect as the copied app.coroutines.TextInputServiceAdapter
// reads it (left, top, right, bottom).
package app.helpers

interface Bounds {
    val left: Float
    val top: Float
    val right: Float
    val bottom: Float
}

// Stands in for androidx.compose.ui.graphics.layer.GraphicsLayer, for the copied animation/content code.
package layers

interface LayerHandle

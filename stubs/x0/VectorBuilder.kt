// Stands in for ImageVector.Builder under the name the app uses (x0.VectorBuilder), built with the
// arguments R8 kept (name, autoMirror); the 24dp / 24x24 viewport of a material icon were folded.
package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class VectorBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, pathData: List<PathNode>, fill: Brush) = builder.builder.addPath(pathData, fill = fill)
    }
}

// Stands in for material3 SurfaceKt under the name the app uses (app.ui.compose.SurfaceComposable):
// surface = Surface called in post-compiler form, colours and elevations as raw Long/Float; the
// border (bit 6) was dropped by R8.
package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import h0.cast
import h0.color
import h0.dflt
import h0.dp
import h0.mod
import h0.show

object SurfaceComposable {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        val surface = if (default.dflt(2)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            mod(default, 0, modifier), if (default.dflt(1) || shape == null) RectangleShape else shape, surface,
            if (default.dflt(3)) contentColorFor(surface) else color(contentColor),
            if (default.dflt(4)) 0.dp else dp(tonalElevation), if (default.dflt(5)) 0.dp else dp(shadowElevation),
            content = content.cast(),
        )
    }
}

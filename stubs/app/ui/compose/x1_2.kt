// Stands in for material3 IconKt (R8 name app.ui.compose.x1_2): Icon(ImageVector) called in
// post-compiler form, tint passed as a raw Color Long.
package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import h0.color
import h0.dflt
import h0.mod
import h0.show

object x1_2 {
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.show {
            Icon(imageVector, contentDescription, mod(default, 2, modifier), if (default.dflt(3)) LocalContentColor.current else color(tint))
        }
}

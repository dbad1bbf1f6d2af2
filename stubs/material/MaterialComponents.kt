// Stands in for material3 DividerKt under the name the app uses (material.MaterialComponents):
// divider = HorizontalDivider called in post-compiler form; R8 folded its default mask away, so
// null, 0f and 0L stand for the defaults.
package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h0.color
import h0.dp
import h0.show

object MaterialComponents {
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) = composer.show {
        HorizontalDivider(
            modifier ?: Modifier, if (thickness == 0f) DividerDefaults.Thickness else dp(thickness),
            if (color == 0L) DividerDefaults.color else color(color),
        )
    }
}

// Stands in for foundation-layout SpacerKt (R8 name s.c_2): a = Spacer called in post-compiler form.
package s

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h0.show

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composer.show { Spacer(modifier) }
}

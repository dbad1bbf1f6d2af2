// Stands in for the R8-merged foundation-layout static class s.c_2 (SpacerKt and
// WindowInsetsPadding): a = Spacer called in post-compiler form, f = navigationBarsPadding,
// d = imePadding.
package s

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h0.show

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composer.show { Spacer(modifier) }

    @JvmStatic
    fun d(modifier: Modifier) = modifier.imePadding()

    @JvmStatic
    fun f(modifier: Modifier) = modifier.navigationBarsPadding()
}

// Stands in for the R8-merged static class a.a_2 (foundation ScrollKt):
// R = Modifier.verticalScroll(state), M = rememberScrollState() called in post-compiler form.
package a

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h0.read

object a_2 {
    @JvmStatic
    fun R(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)

    @JvmStatic
    fun M(composer: Composer): ScrollState = composer.read { rememberScrollState() }
}

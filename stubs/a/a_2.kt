// Stands in for foundation ScrollKt (R8 name a.a_2): M = rememberScrollState() called in post-compiler
// form.
package a

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import h0.read

object a_2 {
    @JvmStatic
    fun M(composer: Composer): ScrollState = composer.read { rememberScrollState() }
}

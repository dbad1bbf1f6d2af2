package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import h0.show

// The recipients screen's title (kind 2): the number of stored recipients. It is the
// (Composer, Int) function that rememberComposableLambda calls.
class StateLambda(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * kind and changed are not read. state must hold a List or the cast throws.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.show {
        Text("Recipients (${(state.value as List<*>).size})")
    }
}

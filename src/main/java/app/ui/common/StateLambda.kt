package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// The recipients screen's title (kind 2): the number of stored recipients.
class StateLambda(private val state: State<*>, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text("Recipients (${(state.value as List<*>).size})")
    }
}

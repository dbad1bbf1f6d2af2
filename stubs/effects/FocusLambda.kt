// Stands in for foundation's collectIsFocusedAsState effect body (FocusInteractionKt, kind 26 of an
// R8-merged suspend lambda): it follows the focus interactions of the source into the state.
package effects

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FocusLambda(private val source: InteractionSource, private val focused: MutableState<Boolean>, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val interactions = ArrayList<FocusInteraction.Focus>()
        source.interactions.collect {
            when (it) {
                is FocusInteraction.Focus -> interactions.add(it)
                is FocusInteraction.Unfocus -> interactions.remove(it.focus)
            }
            focused.value = interactions.isNotEmpty()
        }
    }
}

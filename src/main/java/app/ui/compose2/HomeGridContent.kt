/*
 * Fills a lazy grid from list, which must hold only HomeAction values; any other element fails the
 * cast.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The home grid: one card per HomeAction; a tap runs the action's onClick.
class HomeGridContent(private val list: List<*>, private val kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(list) { item ->
            val action = item as HomeAction
            // remember keyed on the action keeps one click object per item across recompositions
            // and makes a new one only when the item changes.
            ElevatedCard(onClick = remember(action) { InvokeDelegate(action) } as () -> Unit, modifier = Modifier.height(130.dp)) {
                ScreenContentLambda4(action, 0)(this)
            }
        }
    }
}

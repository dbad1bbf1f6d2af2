// Stands in for foundation's lazy list internals (LazyListState's internal members,
// LazyItemScopeImpl, the semantic, beyond-bounds and measure-policy helpers and LazyList's restart
// lambda) as the copied LazyList (AppHelpers.LazyList) uses them after R8. No screen lists through
// the copy (the app's lists use foundation's LazyColumn), so the measure policy and the restart
// lambda do nothing.
package lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LazyListState {
    val remeasurementModifier: Modifier = Modifier
    val awaitLayoutModifier: Modifier = Modifier
    val beyondBoundsInfo = v.j_2()
    val itemAnimator = ItemAnimator()
    val internalInteractionSource = MutableInteractionSource()
    val prefetchState: Any? = null

    class ItemAnimator { val modifier: Modifier = Modifier }
}

class LazyItemScopeImpl {
    var maxWidthState: MutableIntState? = null
    var maxHeightState: MutableIntState? = null
}

class LazyListSemanticState(val state: LazyListState) : lazylayout.LazyLayoutSemanticState

class LazyListBeyondBoundsState(val state: LazyListState) : v.n_2

class LazyListMeasurePolicy(
    val state: LazyListState, val contentPadding: PaddingValues, val itemProvider: Any?, val verticalArrangement: Arrangement.Vertical,
    val stickyHeadersEnabled: Boolean, val coroutineScope: Any?, val graphicsContext: Any?, val horizontalAlignment: Alignment.Horizontal,
) : (Any?, Any?) -> Any? {
    /**
     * Returns null where foundation's measure policy measures and places the items.
     */
    override fun invoke(scope: Any?, constraints: Any?): Any? = null
}

class LazyListRestart(
    val modifier: Modifier, val state: LazyListState, val contentPadding: PaddingValues, val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean, val horizontalAlignment: Alignment.Horizontal, val verticalArrangement: Arrangement.Vertical,
    val content: (Any?) -> Unit, val changed: Int, val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * Does nothing where LazyList's restart lambda would recompose it.
     */
    override fun invoke(composer: Composer, force: Int) {}
}

/*
 * Keeps every argument of one LazyVerticalGrid call so the call can be replayed: when the runtime
 * invokes it with a composer, it calls LazyVerticalGrid again with the stored values. The
 * suppression gives access to internal Compose members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazygrid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.helpers.LazyVerticalGrid
import ui.modifier.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs the grid composable with the same arguments when its recompose scope is invalidated.
class LazyGridRestartLambda(
    val columns: GridCells,
    val modifier: Modifier,
    private val gridState: LazyGridState,
    val contentPadding: PaddingValues,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val flingBehavior: FlingBehavior,
    private val reverseLayout: Boolean,
    private val content: (Any?) -> Unit,
    private val changed: Int
    ) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changedFlags passed in are ignored, so each replay rebuilds its flags from the stored
     * changed value.
     */
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // The lowest bit of the stored flags is set before updateChangedFlags adjusts them; for
        // example, a stored 6 becomes 7.
        LazyVerticalGrid(
            this.columns,
            this.modifier,
            this.gridState,
            this.contentPadding,
            this.verticalArrangement,
            this.horizontalArrangement,
            this.flingBehavior,
            this.reverseLayout,
            this.content,
            composer,
            updateChangedFlags(this.changed or 1))
    }
}

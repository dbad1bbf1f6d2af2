// Stands in for androidx.compose.foundation.lazy.grid.LazyVerticalGrid called in post-compiler form
// by the copied lazygrid restart lambda, with its library-internal state. No screen uses the grid.
package app.helpers

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composer
import lazygrid.LazyGridState
import ui.modifier.Modifier

/**
 * Throws NotImplementedError; the real grid composes its items.
 */
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier, state: LazyGridState, contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior,
    reverseLayout: Boolean, content: (Any?) -> Unit, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

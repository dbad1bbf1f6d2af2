// The copied grid restart lambda names LazyVerticalGrid's first parameter (GridCells) LazyListState.
package lazygrid

typealias LazyListState = androidx.compose.foundation.lazy.grid.GridCells

/*
 * One lambda class backs two shared instances. The selector picks whether an instance returns a
 * single-cell span or saves a LazyGridState as a two-element list of its index and scroll offset.
 */
package lazygrid

import kotlin.jvm.internal.Lambda

// Selector 0 yields the default single-cell span; any other selector saves the grid's scroll position.
class GridStateSaverFactory(arity: Int, private val selector: Int) : Lambda<Any>(arity), (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        return when (selector) {
            0 -> androidx.compose.foundation.lazy.grid.GridItemSpan(1)
            else -> {
                // The second argument must be a LazyGridState, and any other value throws
                // ClassCastException.
                val state = second as LazyGridState
                listOf(state.scrollPosition.indexState.intValue, state.scrollPosition.scrollOffsetState.intValue)
            }
        }
    }

    companion object {
        @JvmField
        val defaultSpan = GridStateSaverFactory(2, 0)

        @JvmField
        val saver = GridStateSaverFactory(2, 1)
    }
}

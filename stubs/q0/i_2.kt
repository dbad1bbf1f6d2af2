// Stands in for foundation's LazyDslKt under its R8 name q0.i_2: d = LazyColumn called in
// post-compiler form with its parameters reordered by R8 (changed and default mask first) and
// userScrollEnabled (bit 7) dropped; content is the LazyListScope builder.
package q0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import h0.cast
import h0.dflt
import h0.mod
import h0.show

object i_2 {
    /**
     * changed is never read, so this stub cannot skip recomposition the way the library's changed
     * mask lets it, and a null state, padding, arrangement, alignment or fling behavior gets its
     * default even when its default bit is clear.
     */
    @JvmStatic
    fun d(
        changed: Int, default: Int, composer: Composer, modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?,
        content: Function1<*, *>, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, reverseLayout: Boolean,
    ) = composer.show {
        val reverse = !default.dflt(3) && reverseLayout
        LazyColumn(
            mod(default, 0, modifier),
            if (default.dflt(1) || state == null) rememberLazyListState() else state,
            if (default.dflt(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverse,
            if (default.dflt(4) || verticalArrangement == null) (if (reverse) Arrangement.Bottom else Arrangement.Top) else verticalArrangement,
            if (default.dflt(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            if (default.dflt(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            content = content.cast<LazyListScope.() -> Unit>(),
        )
    }
}

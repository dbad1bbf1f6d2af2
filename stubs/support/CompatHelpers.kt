// Stands in for foundation's Modifier.scrollable called in post-compiler form by the copied LazyList
// (AppHelpers.LazyList), which no screen runs.
package support

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CompatHelpers {
    /**
     * Returns the modifier unchanged, unlike Modifier.scrollable, which adds scroll gestures.
     */
    @JvmStatic
    fun scrollableModifier(
        modifier: Modifier, state: Any?, orientation: Orientation, enabled: Boolean, flingBehavior: FlingBehavior, interactionSource: Any?,
        composer: Composer, changed: Int,
    ): Modifier = modifier
}

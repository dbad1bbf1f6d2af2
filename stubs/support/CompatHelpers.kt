// Stands in for an R8-merged helper class: ContextCompat.checkSelfPermission (the contacts import
// screen in AppHelpers asks it for READ_CONTACTS), and foundation's Modifier.scrollable called in
// post-compiler form by the copied LazyList (AppHelpers.LazyList), which no screen runs.
package support

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CompatHelpers {
    @JvmStatic
    fun checkSelfPermission(context: android.content.Context, permission: String): Int = context.checkSelfPermission(permission)

    @JvmStatic
    fun scrollableModifier(
        modifier: Modifier, state: Any?, orientation: Orientation, enabled: Boolean, flingBehavior: FlingBehavior, interactionSource: Any?,
        composer: Composer, changed: Int,
    ): Modifier = modifier
}

// Stands in for material3 FloatingActionButtonKt (R8 name h0.s1_2): FloatingActionButton called in
// post-compiler form. R8 folded its default mask away: null and 0L arguments stand for the defaults.
package h0

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object s1_2 {
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, content: Any, composer: Composer, changed: Int,
    ) = composer.show {
        // Color.Transparent packs to 0L, so it gets the default here, unlike the library.
        val container = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else color(containerColor)
        FloatingActionButton(
            onClick.cast(), modifier ?: Modifier, shape ?: FloatingActionButtonDefaults.shape, container,
            if (contentColor == 0L) contentColorFor(container) else color(contentColor),
            elevation ?: FloatingActionButtonDefaults.elevation(),
            content = content.cast(),
        )
    }
}

// Stands in for material3 AppBarKt (R8 name h0.y_2): TopAppBar (1.3, with expandedHeight) called in
// post-compiler form; scrollBehavior was dropped by R8 (bit 7 of the default mask).
package h0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
object y_2 {
    @JvmStatic
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        // Unlike the real TopAppBar, which takes a scrollBehavior, this stub never passes one, so
        // the bar never reacts to scrolling.
        TopAppBar(
            title.cast(), mod(default, 1, modifier),
            if (default.dflt(2) || navigationIcon == null) ({}) else navigationIcon.cast(),
            if (default.dflt(3) || actions == null) ({}) else actions.cast(),
            if (default.dflt(4)) TopAppBarDefaults.TopAppBarExpandedHeight else dp(expandedHeight),
            if (default.dflt(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
            if (default.dflt(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors.cast(),
        )
    }
}

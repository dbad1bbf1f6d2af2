// Stands in for material3 ScaffoldKt (R8 name app.ui.compose.j3_2): Scaffold called in
// post-compiler form, colours passed as raw Longs and the FAB position as its Int.
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h0.color
import h0.dflt
import h0.mod
import h0.cast
import h0.show

@Suppress("UNCHECKED_CAST")
object j3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        val container = if (default.dflt(6)) MaterialTheme.colorScheme.background else color(containerColor)
        Scaffold(
            mod(default, 0, modifier), slot(default, 1, topBar), slot(default, 2, bottomBar), slot(default, 3, snackbarHost),
            slot(default, 4, floatingActionButton),
            if (default.dflt(5)) FabPosition.End else when (floatingActionButtonPosition) {
                // A raw 2 gives Center and 1 gives End here, unlike material3, whose FabPosition
                // holds 1 for Center and 2 for End; 0 for Start and 3 for EndOverlay agree.
                0 -> FabPosition.Start; 2 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End
            },
            container, if (default.dflt(7)) contentColorFor(container) else color(contentColor),
            if (default.dflt(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            content.cast(),
        )
    }

    private fun slot(default: Int, bit: Int, content: Any?): @Composable () -> Unit =
        if (default.dflt(bit) || content == null) ({}) else content.cast()
}

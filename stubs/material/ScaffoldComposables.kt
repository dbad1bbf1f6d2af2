// Stands in for material3's Scaffold and AlertDialog as the screens in AppHelpers call them in
// post-compiler form (ScaffoldComposables.scaffold, DialogComposables.alertDialog): they hand on to
// the stood-in ScaffoldKt (app.ui.compose.j3_2) and AlertDialog (h0.c3_2.a) with the same arguments.
package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScaffoldComposables {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = app.ui.compose.j3_2.a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
        contentWindowInsets, content, composer, changed, default,
    )
}

object DialogComposables {
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: androidx.compose.ui.window.DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = h0.c3_2.a(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor,
        textContentColor, tonalElevation, properties, composer, changed, changed1, default,
    )
}

// Stands in for a material3 library state/renderer pair (probably SnackbarHost internals) replayed
// in post-compiler form by the copied app.dialog.DialogWrapperLambda kinds 6 and 7.
package widget

import androidx.compose.runtime.Composer

interface WidgetState

interface WidgetRenderer {
    fun Render(state: WidgetState, composer: Composer, changed: Int)
}

fun WidgetContent(state: WidgetState, content: (Any?, Composer, Int) -> Unit, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

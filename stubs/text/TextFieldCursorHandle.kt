// Stands in for foundation's TextFieldCursorHandle and ContextMenuArea (internal), replayed in
// post-compiler form by the copied app.dialog restart lambdas, which no screen replays.
package text

import androidx.compose.runtime.Composer
import selection.TextFieldSelectionManager

fun TextFieldCursorHandle(manager: TextFieldSelectionManager, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

fun ContextMenuArea(manager: TextFieldSelectionManager, content: (Composer, Int) -> Unit, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

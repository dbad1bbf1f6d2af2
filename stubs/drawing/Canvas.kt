// Stands in for foundation's Canvas(modifier, onDraw) called in post-compiler form with the copied
// ui.modifier.Modifier by app.dialog.DialogWrapperLambda kind 5, which no screen replays.
package drawing

import androidx.compose.runtime.Composer
import ui.modifier.Modifier

fun Canvas(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

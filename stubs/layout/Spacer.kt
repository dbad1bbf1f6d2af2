// Stands in for foundation's Spacer called in post-compiler form with the copied ui.modifier.Modifier
// by app.dialog.DialogContentLambda kind 6, which no screen replays.
package layout

import androidx.compose.runtime.Composer
import ui.modifier.Modifier

/**
 * Throws NotImplementedError when called, where the library lays out an empty box.
 */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

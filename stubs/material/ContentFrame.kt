// Stands in for a material3/foundation internal composable taking only its content, replayed in
// post-compiler form by the copied app.dialog.DialogContentLambda kind 3.
package material

import androidx.compose.runtime.Composer

/**
 * Throws NotImplementedError instead of drawing the content.
 */
fun ContentFrame(content: (Composer, Int) -> Unit, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

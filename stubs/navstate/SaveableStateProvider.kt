// Stands in for navigation-compose's private SaveableStateHolder.SaveableStateProvider(content)
// (LocalOwnersProvider), replayed in post-compiler form by the copied app.dialog.SaveableHolderLambda.
package navstate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * Throws instead of providing saved state to the content.
 */
fun SaveableStateProvider(holder: SaveableStateHolder, content: (Composer, Int) -> Unit, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")

// Stands in for androidx.compose.animation's internal Transition.AnimatedVisibility
// (AnimatedEnterExitImpl) called in post-compiler form by the copied AnimatedContentLambda.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(transition: Any?, visible: Any?, modifier: Modifier, enter: Any?, exit: Any?, shouldDispose: Any?,
        content: Any?, composer: Composer, changed: Int): Unit = TODO("library-internal, unused")
}

// Stands in for androidx.compose.animation.core.Transition as the copied app.dialog.DialogWrapperLambda
// kind 4 replays its animateTo (internal) in post-compiler form.
package animation

import androidx.compose.runtime.Composer

abstract class Transition<S> {
    abstract fun animateTo(targetState: S, composer: Composer, changed: Int)
}

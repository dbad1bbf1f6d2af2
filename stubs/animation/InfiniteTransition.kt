// Stands in for androidx.compose.animation.core.InfiniteTransition as the copied
// app.dialog.DialogContentLambda kind 5 replays its run (internal) in post-compiler form.
package animation

import androidx.compose.runtime.Composer

abstract class InfiniteTransition {
    abstract fun run(composer: Composer, changed: Int)
}

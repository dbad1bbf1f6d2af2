// Stands in for the ComposeView/AbstractComposeView whose Content the copied
// app.dialog.DialogContentLambda kind 4 replays (library-internal; no screen replays it).
package platform

import androidx.compose.runtime.Composer

abstract class ComposeView {
    abstract fun Content(composer: Composer, changed: Int)
}

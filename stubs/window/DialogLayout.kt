// Stands in for Compose UI's Android DialogLayout (AndroidDialog.android.kt, internal), whose
// Content the copied app.dialog.DialogContentLambda replays.
package window

import androidx.compose.runtime.Composer

abstract class DialogLayout {
    abstract fun Content(composer: Composer, changed: Int)
}

// Stands in for Compose UI's Android PopupLayout (AndroidPopup.android.kt, internal), whose Content
// the copied app.dialog.DialogContentLambda replays.
package window

import androidx.compose.runtime.Composer

abstract class PopupLayout {
    abstract fun Content(composer: Composer, changed: Int)
}

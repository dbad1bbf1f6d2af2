// Stands in for compose ui's LocalClipboardManager under its R8 name (j1_2.d), as
// the licence gate (UiHelpers.LicenseGateScreen) reads the clipboard.
package j1

import androidx.compose.ui.platform.LocalClipboardManager

object j1_2 {
    @JvmField val d = LocalClipboardManager
}

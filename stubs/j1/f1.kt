// Stands in for compose ui's ClipboardManager and LocalClipboardManager under their R8 names (f1,
// and j1_2.d), as the licence gate (UiHelpers.LicenseGateScreen) reads the clipboard.
package j1

import androidx.compose.ui.platform.LocalClipboardManager

typealias f1 = androidx.compose.ui.platform.ClipboardManager

object j1_2 {
    @JvmField val d = LocalClipboardManager
}

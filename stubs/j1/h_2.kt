// Stands in for Compose UI's AndroidClipboardManager (a = the Android ClipboardManager) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

import android.content.ClipboardManager

abstract class h_2 {
    abstract val a: ClipboardManager
}

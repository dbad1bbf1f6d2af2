// Stand in for Compose UI's SoftwareKeyboardController, its Android implementation and the local
// that provides it, as the copied app.coroutines.TextInputServiceAdapter reads them.
package j1

interface KeyboardController

interface PlatformKeyboardController : KeyboardController {
    fun show()
    fun hide()
}

object LocalValues {
    @JvmField val softwareKeyboardController = androidx.compose.ui.platform.LocalSoftwareKeyboardController
}

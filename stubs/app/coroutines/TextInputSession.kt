// Stand in for foundation's legacy Android text-input internals (LegacyTextInputMethodRequest as the
// session, its input connections, CursorAnchorInfo controller and InputMethodManager wrapper, the
// session starter and launch task, and the modifier node), as the copied TextInputServiceAdapter uses them.
package app.coroutines

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

abstract class TextInputSession {
    @JvmField var focusedRect: Rect? = null
    @JvmField val connections = mutableListOf<WeakReference<Connection>>()
    abstract val view: View
    abstract var state: x1.TextFieldValue
    abstract val cursorAnchorMonitor: CursorAnchorMonitor
    abstract val inputMethodManager: Imm

    abstract class Connection {
        @JvmField var textFieldValue: x1.TextFieldValue? = null
        @JvmField var isActive: Boolean = false
        @JvmField var extractedTextMonitorMode: Boolean = false
        @JvmField var extractedTextToken: Int = 0
    }

    abstract class CursorAnchorMonitor {
        @JvmField val lock = Any()
        @JvmField var textFieldValue: x1.TextFieldValue? = null
        @JvmField var offsetMapping: x1.OffsetMapping? = null
        @JvmField var textLayoutResult: r1.TextLayoutResult? = null
        @JvmField var inputBoxBounds: app.helpers.Bounds? = null
        @JvmField var cursorRect: app.helpers.Bounds? = null
        @JvmField var immediateUpdateRequested: Boolean = false
        @JvmField var monitorEnabled: Boolean = false
        abstract fun updateCursorAnchorInfo()
    }

    interface Imm {
        val view: View
        fun getInputMethodManager(): InputMethodManager
    }
}

class InputSessionStarter(val value: x1.TextFieldValue, val service: TextInputServiceAdapter, val imeOptions: x1.ImeOptions,
    val editProcessor: c.EditProcessor, val onEditCommand: (List<androidx.compose.ui.text.input.EditCommand>) -> Unit, val kind: Int)

class InputSessionTask(val starter: InputSessionStarter?, val service: TextInputServiceAdapter, val node: TextInputModifierNode,
    completion: Continuation<*>?, val kind: Int)

abstract class TextInputModifierNode {
    abstract val isAttached: Boolean
    abstract fun getCoroutineScope(): CoroutineScope
}

/*
 * Connects a text field's editing to the Android input method. startInput and stopInput launch a
 * session task on the attached modifier node's coroutine scope, and the other overrides push
 * state, layout and focus into the current session. updateState copies a new value into every live
 * connection and clears the cursor-anchor monitor's cached layout. It then either sends only the
 * selection, restarts input, or updates each active connection. modifierNode must be set before
 * launchInputJob does anything, and disposeSession cancels the job and moves the event flow's
 * buffer indices to its end.
 */
package app.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.graphics.Rect
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.EditCommand
import j1.KeyboardController
import j1.LocalValues
import j1.PlatformKeyboardController
import kotlin.math.roundToInt
import r1.TextLayoutResult
import r1.TextRange

/**
 * Implementation of [x1.TextInputService].
 */
class TextInputServiceAdapter : x1.TextInputService {
    /**
     * While this is null, notifyFocusedRect, updateState and updateLayout return at once.
     */
    @JvmField
    var session: TextInputSession? = null

    // Job used for starting and stopping input.
    @JvmField
    var job: Job? = null

    // Shared flow, created on first use by getEventFlow.
    @JvmField
    var eventFlow: d6.SharedEventFlow? = null

    override fun startInput(
        value: x1.TextFieldValue,
        imeOptions: x1.ImeOptions,
        editProcessor: c.EditProcessor,
        onEditCommand: (List<EditCommand>) -> Unit
    ) {
        // Bundles the field value, IME options, processor and callback into a starter, then
        // relaunches through launchInputJob, which replaces the stored job reference.
        launchInputJob(InputSessionStarter(
            value,
            this,
            imeOptions,
            editProcessor,
            onEditCommand,
            0,
        ))
    }

    override fun stopInput() {
        // Passes no starter down the same launch path that startInput uses.
        launchInputJob(null)
    }

    override fun showSoftwareKeyboard() {
        val node = modifierNode
        if (node != null) {
            // Looks up the software keyboard controller from the node's locals; nothing happens
            // without a node or a controller, and the cast requires a PlatformKeyboardController.
            val controller = i1.NodeLocals.currentValueOf(node, LocalValues.softwareKeyboardController) as KeyboardController?
            if (controller != null) {
                (controller as PlatformKeyboardController).show()
            }
        }
    }

    override fun hideSoftwareKeyboard() {
        val node = modifierNode
        if (node != null) {
            // Mirrors showSoftwareKeyboard with the same lookup, then hides the keyboard.
            val controller = i1.NodeLocals.currentValueOf(node, LocalValues.softwareKeyboardController) as KeyboardController?
            if (controller != null) {
                (controller as PlatformKeyboardController).hide()
            }
        }
    }

    override fun notifyFocusedRect(rect: app.helpers.Bounds) {
        val session = this.session ?: return
        // Rounds each float edge to the nearest pixel, so a left edge of 10.5 becomes 11 and 10.4
        // becomes 10.
        session.focusedRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt(),
        )
        // With no open input connection, ask the view to bring the rectangle on screen.
        if (session.connections.isEmpty()) {
            val focusedRect = session.focusedRect
            if (focusedRect != null) {
                // Hands the view a copy, so the stored focusedRect is never the object passed to
                // it.
                session.view.requestRectangleOnScreen(Rect(focusedRect))
            }
        }
    }

    override fun updateState(oldValue: x1.TextFieldValue?, newValue: x1.TextFieldValue) {
        val session = this.session ?: return
        // Computed before session.state is overwritten, so it compares the previous session state
        // with newValue.
        val selectionChanged = !(TextRange.rangeEquals(session.state.selection, newValue.selection) &&
                session.state.composition == newValue.composition)
        session.state = newValue
        for (i in 0 until session.connections.size) {
            val connection = session.connections[i].get()
            if (connection != null) {
                connection.textFieldValue = newValue
            }
        }
        val monitor = session.cursorAnchorMonitor
        // Clears the cached layout under the monitor's lock because it was built for the previous
        // value; updateLayout fills it again.
        synchronized(monitor.lock) {
            monitor.textFieldValue = null
            monitor.offsetMapping = null
            monitor.textLayoutResult = null
            monitor.inputBoxBounds = null
            monitor.cursorRect = null
        }
        if (oldValue == newValue) {
            // Same value: only the selection may need to be pushed to the IME.
            if (selectionChanged) {
                val imm = session.inputMethodManager
                // A reversed selection 8..3 is sent as start 3 and end 8; a missing composition is
                // sent as -1, -1.
                val selectionStart = TextRange.getMin(newValue.selection)
                val selectionEnd = TextRange.getMax(newValue.selection)
                val composition = session.state.composition
                val compositionStart = if (composition != null) TextRange.getMin(composition.packedValue) else -1
                val compositionEndRange = session.state.composition
                val compositionEnd = if (compositionEndRange != null) TextRange.getMax(compositionEndRange.packedValue) else -1
                imm.getInputMethodManager().updateSelection(imm.view, selectionStart, selectionEnd, compositionStart, compositionEnd)
                return
            }
        } else {
            // Text changed, or the composition changed under the same selection: restart input.
            if (oldValue != null && (oldValue.annotatedString.text != newValue.annotatedString.text ||
                        TextRange.rangeEquals(oldValue.selection, newValue.selection) && oldValue.composition != newValue.composition)
            ) {
                val imm = session.inputMethodManager
                // Makes the IME read the whole state again rather than receiving an incremental
                // update.
                imm.getInputMethodManager().restartInput(imm.view)
                return
            }
            // Reached when oldValue is null, or when the text is unchanged and the selection
            // moved; each live active connection then gets the state and the selection.
            for (i in 0 until session.connections.size) {
                val connection = session.connections[i].get()
                if (connection != null) {
                    val state = session.state
                    val imm = session.inputMethodManager
                    if (connection.isActive) {
                        connection.textFieldValue = state
                        // Extracted text is sent only to connections that asked to monitor it,
                        // tagged with their own token.
                        if (connection.extractedTextMonitorMode) {
                            val token = connection.extractedTextToken
                            val text: ExtractedText = a1.ExtractedTexts.toExtractedText(state)
                            imm.getInputMethodManager().updateExtractedText(imm.view, token, text)
                        }
                        val composition = state.composition
                        val selection = state.selection
                        val compositionStart = if (composition != null) TextRange.getMin(composition.packedValue) else -1
                        val compositionEndRange = state.composition
                        val compositionEnd = if (compositionEndRange != null) TextRange.getMax(compositionEndRange.packedValue) else -1
                        val selectionStart = TextRange.getMin(selection)
                        val selectionEnd = TextRange.getMax(selection)
                        imm.getInputMethodManager().updateSelection(imm.view, selectionStart, selectionEnd, compositionStart, compositionEnd)
                    }
                }
            }
        }
    }

    /**
     * Returns the cached flow if one exists; otherwise it creates one only when InputFlags.enabled
     * is set, using 2 and DROP_LATEST, so events arriving while it is full are discarded; with the
     * flag off, every call returns null.
     */
    fun getEventFlow(): d6.MutableEventFlow? {
        if (eventFlow != null) return eventFlow!!
        if (a0.InputFlags.enabled) {
            return d6.EventFlows.create(
                2,
                kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST
            ).also { eventFlow = it }
        }
        return null
    }

    override fun updateLayout(
        textFieldValue: x1.TextFieldValue,
        textLayoutResult: x1.OffsetMapping,
        value: TextLayoutResult,
        inverseMatrix: o.MatrixTransform,
        globalBoundsInputBox: app.helpers.Bounds,
        globalCursorRect: app.helpers.Bounds,
    ) {
        val session = this.session ?: return
        val monitor = session.cursorAnchorMonitor
        synchronized(monitor.lock) {
            monitor.textFieldValue = textFieldValue
            monitor.offsetMapping = textLayoutResult
            monitor.textLayoutResult = value
            monitor.inputBoxBounds = globalBoundsInputBox
            monitor.cursorRect = globalCursorRect
            // Pushes cursor anchor info straight away only if an immediate update was requested or
            // monitoring is on; otherwise the values are just stored.
            if (monitor.immediateUpdateRequested || monitor.monitorEnabled) {
                monitor.updateCursorAnchorInfo()
            }
        }
    }

    fun launchInputJob(sessionFactory: InputSessionStarter?) {
        // Without a node nothing happens; if the node is not attached, no job is launched and the
        // stored job becomes null.
        val node = modifierNode ?: return
        val session = InputSessionTask(sessionFactory, this, node, null, 0)
        val job = if (node.isAttached) node.getCoroutineScope().launch(block = a0.LaunchedBlock(node, session, null, 3)) else null
        this.job = job
    }

    fun detachModifierNode(node: TextInputModifierNode) {
        // Throws IllegalStateException when a different node is attached, leaving modifierNode
        // unchanged.
        check(modifierNode === node) {
            "Expected textInputModifierNode to be $node but was $modifierNode"
        }
        modifierNode = null
    }

    override fun disposeSession() {
        // The job is cancelled first, so the session stops before the flow is touched.
        job?.cancel(null)
        job = null
        // getEventFlow can create the flow here if it does not exist yet.
        val flow = getEventFlow()
        if (flow != null) {
            val sharedFlow = flow as d6.SharedEventFlow
            // Moves the replay index to the end of the buffer.
            synchronized(sharedFlow) {
                // With head 5, bufferSize 2 and queueSize 1, the first and third arguments are 7
                // and the last is 8.
                sharedFlow.updateBuffer(
                    sharedFlow.head() + sharedFlow.bufferSize,
                    sharedFlow.minCollectorIndex,
                    sharedFlow.head() + sharedFlow.bufferSize,
                    sharedFlow.head() + sharedFlow.bufferSize + sharedFlow.queueSize,
                )
            }
        }
    }

    /**
     * Set from outside this class and cleared only by detachModifierNode; showSoftwareKeyboard,
     * hideSoftwareKeyboard and launchInputJob do nothing while it is null.
     */
    @JvmField
    var modifierNode: TextInputModifierNode? = null
}

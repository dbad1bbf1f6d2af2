/*
 * Acts as a one-argument callback in one of two roles chosen by kind. Kind 0 adds a DialogObserver
 * to a back stack entry's lifecycle and returns an ObserverDisposable built from the entry and
 * that observer. Any other kind inserts an AnnotatedString into a text field: through the active
 * input session if there is one, or otherwise by splicing it into the selection of the stored
 * value. Each public constructor fixes its kind and decides which argument goes into each slot.
 */
package app.dialog

import editing.EditContext

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import input.TextFieldValue

import androidx.navigation.NavBackStackEntry

import text.TextFieldState

import androidx.compose.ui.text.AnnotatedString

import util.TextRange

class DialogEffectLambda private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val enabled: Boolean,
    private val content: Any?,
) : (Any?) -> Any {
    constructor(entry: NavBackStackEntry, entries: List<*>, enabled: Boolean) :
        this(0, entry, enabled, entries)

    /**
     * Kind 1: subject gets the field state, and content gets the value that is spliced into when
     * no input session exists.
     */
    constructor(enabled: Boolean, fieldState: TextFieldState, editContext: EditContext, value: TextFieldValue) :
        this(1, fieldState, enabled, value)

    override fun invoke(result: Any?): Any {
        when (kind) {
            0 -> {
                val dialogEntries = content as List<*>
                val entry = subject as NavBackStackEntry
                // The observer gets the entry it watches together with the dialog entry list and
                // the enabled flag.
                val observer = DialogObserver(entry, dialogEntries, enabled)
                entry.lifecycle.addObserver(observer)
                return ObserverDisposable(0, entry, observer)
            }

            else -> {
                val replacement = result as AnnotatedString
                val fieldState = subject as TextFieldState
                // A disabled field turns the text down and returns false without calling
                // onValueChange. The cast of result above runs first, so an argument that is not
                // an AnnotatedString fails even in this case.
                if (!this.enabled) {
                    return false
                }
                val onValueChange = fieldState.onValueChange
                var handled = false
                // With an active session, any composing text is finished and the replacement is
                // committed with cursor offset 1, which puts the cursor after the inserted text.
                // Both the session and onValueChange get the processed value.
                fieldState.inputSession?.let { inputSession ->
                    handled = true
                    val newValue = fieldState.processor.apply(
                        listOf<EditCommand>(
                            FinishComposingTextCommand(),
                            CommitTextCommand(replacement, 1),
                        ),
                    )
                    inputSession.updateState(
                        null,
                        newValue,
                    )
                    onValueChange.invoke(newValue)
                }
                if (!handled) {
                    // Without an input session the text is spliced into the selection directly
                    val currentValue = content as TextFieldValue
                    val originalText = currentValue.annotatedString.text
                    // selection packs the start in the upper 32 bits and the end in the lower 32;
                    // for example, 0x0000000300000007 gives from 3 and to 7.
                    val from = (currentValue.selection shr 32).toInt()
                    val to = (currentValue.selection and 0xFFFFFFFFL).toInt()
                    // A reversed selection throws instead of being swapped into order.
                    if (to < from) {
                        throw IndexOutOfBoundsException("End index ($to) is less than start index ($from).")
                    }
                    val updatedText = StringBuilder()
                        .append(
                            originalText, 0, from,
                        ).append(replacement)
                        .append(
                            originalText, to, originalText.length,
                        ).toString()
                    // The cursor lands right after the inserted text: replacing 3..7 with a
                    // two-character string puts it at 5.
                    val cursorPosition =
                        replacement.text.length + from
                    val newTextFieldValue = TextFieldValue(
                        4,
                        TextRange(
                            cursorPosition,
                            cursorPosition,
                        ),
                        updatedText,
                    )
                    onValueChange.invoke(newTextFieldValue)
                }
                // Both the session path and the splice path report true.
                return true
            }
        }
    }
}

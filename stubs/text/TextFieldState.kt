// Stands in for foundation's LegacyTextFieldState (internal) as the copied
// app.dialog.DialogEffectLambda pastes into it.
package text

import androidx.compose.ui.text.input.EditCommand
import input.TextFieldValue

interface TextFieldState {
    val onValueChange: (TextFieldValue) -> Unit
    val inputSession: Session?
    val processor: Processor

    interface Session {
        fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue)
    }

    interface Processor {
        fun apply(commands: List<EditCommand>): TextFieldValue
    }
}

// Stands in for androidx.compose.ui.text.input.PlatformTextInputService as R8 left it (value classes
// as raw Longs), implemented by the copied app.coroutines.TextInputServiceAdapter.
package x1

import app.helpers.Bounds

interface TextInputService {
    fun startInput(value: TextFieldValue, imeOptions: ImeOptions, editProcessor: c.EditProcessor, onEditCommand: (List<androidx.compose.ui.text.input.EditCommand>) -> Unit)
    fun stopInput()
    fun showSoftwareKeyboard()
    fun hideSoftwareKeyboard()
    fun notifyFocusedRect(rect: Bounds)
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue)
    fun updateLayout(textFieldValue: TextFieldValue, offsetMapping: OffsetMapping, textLayoutResult: r1.TextLayoutResult,
        inverseMatrix: o.MatrixTransform, innerTextFieldBounds: Bounds, decorationBoxBounds: Bounds)
    fun disposeSession()
}

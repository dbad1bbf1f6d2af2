// Stands in for androidx.compose.ui.text.input.TextFieldValue, ImeOptions and OffsetMapping as the
// copied app.coroutines.TextInputServiceAdapter reads them after R8 (selection as a packed Long).
package x1

import androidx.compose.ui.text.AnnotatedString

abstract class TextFieldValue {
    abstract val annotatedString: AnnotatedString
    abstract val selection: Long
    abstract val composition: r1.TextRange?
}

interface ImeOptions

interface OffsetMapping

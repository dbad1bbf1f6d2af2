// Stands in for androidx.compose.ui.text.input.TextFieldValue after R8: the selection as the packed
// Long of its TextRange, built by (default mask, selection, text), for the copied app.dialog code.
package input

import androidx.compose.ui.text.AnnotatedString

/**
 * The mask is ignored and selection is kept as given, where the library clamps it to the text
 * length.
 */
class TextFieldValue(mask: Int, @JvmField val selection: Long, text: String) {
    @JvmField
    val annotatedString = AnnotatedString(text)
}

// Stands in for foundation's internal toExtractedText (InputState.android.kt), for the copied
// app.coroutines.TextInputServiceAdapter.
package a1

import android.view.inputmethod.ExtractedText

object ExtractedTexts {
    /**
     * Throws, unlike foundation's, which builds the ExtractedText.
     */
    @JvmStatic fun toExtractedText(value: x1.TextFieldValue): ExtractedText = TODO("library-internal, unused")
}

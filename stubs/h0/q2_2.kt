// Stands in for material3 OutlinedTextFieldKt (R8 name h0.q2_2): OutlinedTextField (String value)
// called in post-compiler form. R8 dropped readOnly, placeholder, leading/trailing icons, prefix,
// suffix, supportingText, isError and interactionSource; the 23-bit default mask keeps the original
// positions (value 0 … colors 22). a_3 is the internal OutlinedTextFieldInnerPadding.
package h0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@Suppress("UNCHECKED_CAST")
object q2_2 {
    /** OutlinedTextFieldInnerPadding (4.dp) as its raw Float. */
    @JvmField
    val a_3 = 4f

    /**
     * A null textStyle, visualTransformation, keyboardOptions, keyboardActions, shape or colors
     * takes its default even with its mask bit clear; the library takes these as non-null.
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = composer.show {
        val single = !default.dflt(17) && singleLine
        OutlinedTextField(
            value, onValueChange.cast(), mod(default, 2, modifier),
            enabled = default.dflt(3) || enabled,
            textStyle = if (default.dflt(5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = if (default.dflt(6)) null else label.cast(),
            visualTransformation = if (default.dflt(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            keyboardOptions = if (default.dflt(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (default.dflt(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = single,
            maxLines = if (default.dflt(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.dflt(19)) 1 else minLines,
            shape = if (default.dflt(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
            colors = if (default.dflt(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
        )
    }
}

// Stands in for the R8-merged material3 static class h0.c3_2 (also named app.ui.compose.c3_2):
// Button (b), OutlinedButton (h), TextButton (j), IconButton (g), Card (c), AlertDialog (a) and the
// MaterialTheme.typography getter (l), called in post-compiler form. R8 dropped the parameters
// no caller set (interactionSource, and elevation/border/icon where missing); default masks keep
// the original positions.
package h0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * Every function here ignores changed and changed1, which material3 reads to skip recomposing when
 * the arguments have not changed.
 */
@Suppress("UNCHECKED_CAST")
object c3_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        // A null shape, colors or contentPadding falls back to the ButtonDefaults value even when
        // its default bit is clear, unlike material3, which takes these as non-null.
        Button(
            onClick.cast(), mod(default, 1, modifier), default.dflt(2) || enabled,
            if (default.dflt(3) || shape == null) ButtonDefaults.shape else shape,
            if (default.dflt(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            if (default.dflt(5)) ButtonDefaults.buttonElevation() else elevation,
            if (default.dflt(6)) null else border,
            if (default.dflt(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = content.cast(),
        )
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    @JvmStatic
    fun h(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        val on = default.dflt(2) || enabled
        OutlinedButton(
            onClick.cast(), mod(default, 1, modifier), on,
            if (default.dflt(3) || shape == null) ButtonDefaults.outlinedShape else shape,
            if (default.dflt(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
            border = if (default.dflt(6)) ButtonDefaults.outlinedButtonBorder(on) else border,
            contentPadding = if (default.dflt(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = content.cast(),
        )
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        TextButton(
            onClick.cast(), mod(default, 1, modifier), default.dflt(2) || enabled,
            if (default.dflt(3) || shape == null) ButtonDefaults.textShape else shape,
            if (default.dflt(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            contentPadding = if (default.dflt(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            content = content.cast(),
        )
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic
    fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        IconButton(
            onClick.cast(), mod(default, 1, modifier), default.dflt(2) || enabled,
            if (default.dflt(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            content = content.cast(),
        )
    }

    /** Card(modifier, shape, colors, elevation, content). */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.show {
        Card(
            mod(default, 0, modifier),
            if (default.dflt(1) || shape == null) CardDefaults.shape else shape,
            if (default.dflt(2) || colors == null) CardDefaults.cardColors() else colors,
            if (default.dflt(3) || elevation == null) CardDefaults.cardElevation() else elevation,
            content = content.cast(),
        )
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours,
     *  tonalElevation, properties); the icon slot (bit 4) was dropped. */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.show {
        // A null properties with bit 13 clear gives DialogProperties() here, unlike material3,
        // where that parameter is non-null.
        AlertDialog(
            onDismissRequest.cast(), confirmButton.cast(), mod(default, 2, modifier),
            if (default.dflt(3)) null else dismissButton.cast(),
            null,
            if (default.dflt(5)) null else title.cast(),
            if (default.dflt(6)) null else text.cast(),
            if (default.dflt(7) || shape == null) AlertDialogDefaults.shape else shape,
            if (default.dflt(8)) AlertDialogDefaults.containerColor else color(containerColor),
            if (default.dflt(9)) AlertDialogDefaults.iconContentColor else color(iconContentColor),
            if (default.dflt(10)) AlertDialogDefaults.titleContentColor else color(titleContentColor),
            if (default.dflt(11)) AlertDialogDefaults.textContentColor else color(textContentColor),
            if (default.dflt(12)) AlertDialogDefaults.TonalElevation else dp(tonalElevation),
            if (default.dflt(13) || properties == null) DialogProperties() else properties,
        )
    }

    /** MaterialTheme.typography. */
    @JvmStatic
    fun l(composer: Composer): Typography = composer.read { MaterialTheme.typography }
}

// Stands in for material3 TextKt (R8 name h0.p4_2): Text called in post-compiler form, with the
// parameters R8 dropped (fontStyle, fontFamily, textDecoration, textAlign, onTextLayout) left at
// their defaults; the 17-bit default mask keeps the original positions.
package h0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object p4_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.show {
        // An overflow code other than 2 or 3 becomes Clip here, while the library keeps the code
        // as given.
        Text(
            text,
            if (default.dflt(1)) Modifier else modifier ?: Modifier,
            if (default.dflt(2)) Color.Unspecified else color(color),
            if (default.dflt(3)) TextUnit.Unspecified else unit(fontSize),
            fontWeight = if (default.dflt(5)) null else fontWeight,
            letterSpacing = if (default.dflt(7)) TextUnit.Unspecified else unit(letterSpacing),
            lineHeight = if (default.dflt(10)) TextUnit.Unspecified else unit(lineHeight),
            overflow = if (default.dflt(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap = default.dflt(12) || softWrap,
            maxLines = if (default.dflt(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.dflt(14)) 1 else minLines,
            style = if (default.dflt(16) || style == null) LocalTextStyle.current else style,
        )
    }

    /** A TextUnit's packed Long: type in the high word (1 = sp, 2 = em), float bits in the low word. */
    private fun unit(raw: Long): TextUnit {
        val v = Float.fromBits(raw.toInt())
        return when (raw ushr 32) { 1L -> v.sp; 2L -> v.em; else -> TextUnit.Unspecified }
    }
}

// Stands in for compose ui-text's TextStyle, SpanStyle and ParagraphStyle with their internal
// fields and default values (SpanStyleKt, ParagraphStyleKt), as the copied resolveDefaults
// (AppHelpers.mergeTextStyle) reads them after R8: colours and text units as raw Longs.
package text

class TextStyle(val spanStyle: SpanStyle, val paragraphStyle: ParagraphStyle, val platformStyle: Any?)

class SpanStyle(
    val textForegroundStyle: Any?, val fontSize: Long, val fontWeight: font.FontWeight?, val fontStyle: font.FontStyle?,
    val fontSynthesis: font.FontSynthesis?, val fontFamily: font.FontFamily?, val fontFeatureSettings: String?,
    val letterSpacing: Long, val baselineShift: textstyle.BaselineShift?, val textGeometricTransform: textstyle.TextGeometricTransform?,
    val localeList: intl.AppLocales?, val background: Long, val textDecoration: textstyle.TextDecoration?,
    val shadow: graphics.Shadow?, val platformStyle: Any?, val drawStyle: Any?,
)

class ParagraphStyle(
    val textAlign: Int, val textDirection: Int, val lineHeight: Long, val textIndent: textstyle.TextIndent?, val platformStyle: Any?,
    val lineHeightStyle: Any?, val lineBreak: Int, val hyphens: Int, val textMotion: textstyle.TextMotion?,
)

object SpanStyleDefaults {
    val defaultColor: Any? = null
    const val defaultFontSize = 0x1_4160_0000L // 14.sp
    const val defaultLetterSpacing = 0x1_0000_0000L // 0.sp
    const val defaultBackground = 16L // Color.Transparent
}

object ParagraphStyleDefaults {
    const val defaultLineHeight = 0L // TextUnit.Unspecified
}

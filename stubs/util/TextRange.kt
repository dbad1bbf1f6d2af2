// Stands in for androidx.compose.ui.text.TextRange(start, end) as a raw packed Long (start in the
// high 32 bits, end in the low), as the copied app.dialog.DialogEffectLambda reads it.
package util

/**
 * Negative values are packed as is here; the library's TextRange throws IllegalArgumentException
 * instead.
 */
fun TextRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

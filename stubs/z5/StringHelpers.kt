// Stands in for kotlin-stdlib string functions under their R8 names, as the licence gate and the
// report detail (UiHelpers) call them: e_2.F = trimIndent, d_2.X = substringBefore.
package z5

object e_2 {
    @JvmStatic fun F(text: String): String = text.trimIndent()
}

object d_2 {
    @JvmStatic fun X(text: String, delimiter: String): String = text.substringBefore(delimiter)
}

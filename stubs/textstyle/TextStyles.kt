// Stands in for compose ui-text's style classes (androidx.compose.ui.text.style) as the copied
// resolveDefaults (AppHelpers.mergeTextStyle) uses them after R8.
package textstyle

class BaselineShift(val multiplier: Float)

class TextGeometricTransform { companion object { val NONE = TextGeometricTransform() } }

class TextDecoration { companion object { val NONE = TextDecoration() } }

/**
 * Identity equals here; the library's TextIndent() equals None.
 */
class TextIndent { companion object { val NONE = TextIndent() } }

class TextMotion { companion object { val STATIC = TextMotion() } }

object LineBreak { const val DEFAULT = 1 }

class UnspecifiedForegroundStyle private constructor() { companion object { @JvmField val INSTANCE = UnspecifiedForegroundStyle() } }

// Stands in for compose ui-text's layout helper class under its R8 name, whose static `a` the copied
// ellipsis offset code (UiHelpers.ellipsisOffsetStart) touches first.
package s1

object z_2 { @JvmField val a: Any? = null }

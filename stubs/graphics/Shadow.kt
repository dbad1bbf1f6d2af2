// Stands in for compose ui-graphics' Shadow as the copied resolveDefaults (AppHelpers.mergeTextStyle) uses it.
package graphics

class Shadow { companion object { val NONE = Shadow() } }

// Stands in for compose ui-graphics' drawscope.Fill as the copied resolveDefaults (AppHelpers.mergeTextStyle) uses it.
package drawscope

class Fill private constructor() { companion object { @JvmField val INSTANCE = Fill() } }

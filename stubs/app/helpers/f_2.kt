// Stands in for compose ui-geometry's Rect under its R8 name (left a, top b, right c, bottom d), as
// the copied rectContains (UiHelpers) reads it.
package app.helpers

class f_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

// Stands in for animation's SizeTransform (a = its sizeAnimationSpec) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package l

abstract class m0_2 {
    abstract val a: (Any?, Any?) -> Any?
}

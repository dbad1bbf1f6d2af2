// Stands in for animation-core AnimationSpecKt (j = spring$default) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package m

object d_2 {
    /**
     * Throws NotImplementedError where spring builds a spec.
     */
    @JvmStatic fun j(mask: Int, visibilityThreshold: Any?): z_2 = TODO("library-internal, unused")
}

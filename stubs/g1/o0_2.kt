// Stands in for Placeable.PlacementScope (a = handleMotionFrameOfReferencePlacement) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package g1

abstract class o0_2 {
    companion object {
        @JvmStatic fun a(scope: o0_2, placeable: p0_2): Unit = TODO("library-internal, unused")
    }
}

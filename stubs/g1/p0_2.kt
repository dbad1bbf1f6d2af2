// Stands in for androidx.compose.ui.layout.Placeable (i0 = placeAt, g = apparentToRealOffset) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package g1

abstract class p0_2 {
    abstract val g: Long
    abstract fun i0(position: Long, zIndex: Float, layerBlock: Any?)
}

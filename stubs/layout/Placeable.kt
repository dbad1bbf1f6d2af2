// Stand in for androidx.compose.ui.layout.Placeable and Placeable.PlacementScope as R8 left them
// (offsets as packed Longs, placement helpers static), for the copied animation/content lambdas.
package layout

abstract class Placeable {
    abstract val width: Int
    abstract val height: Int
    abstract val positionCorrection: Long
    abstract fun placeAt(position: Long, zIndex: Float, layer: layers.LayerHandle?)
}

abstract class PlacementScope {
    /**
     * Both helpers throw NotImplementedError, unlike the library's placement.
     */
    companion object {
        @JvmStatic fun prepare(scope: PlacementScope, placeable: Placeable): Unit = TODO("library-internal, unused")
        @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int): Unit = TODO("library-internal, unused")
    }
}

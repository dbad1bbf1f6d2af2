/*
 * Single callback with two roles picked by which: with 0 it places a Placeable at the sum of two
 * packed offsets using layer o, otherwise it draws the content and then a rectangle over it. The
 * fields x, y, z and w are cast to different types in each role, so the constructor arguments must
 * match which.
 */
package animation.content

import drawing.DrawingScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import geometry.Offset
import geometry.Size
import androidx.compose.ui.graphics.Brush
import layers.LayerHandle
import layout.Placeable
import layout.PlacementScope
import offsets.IntOffsets
import unit.IntOffset

class DrawLambda(val x: Any,
                 val y: Long,
                 val z: Long,
                 val w: Any,
                 val which: Int
): (Any?) -> Any? {

    override operator fun invoke(it: Any?): Any? {
        when {
            which == 0 -> {
                val n = it as PlacementScope
                val p = x as Placeable
                // With y packed as (3, 4) and z as (10, 20), the offset is (13, 24).
                val placeableVs = y
                val placeableHs = z
                val o = w as LayerHandle
                // Adds both packed offsets: x in the high 32 bits, y in the low 32 bits.
                val offset = IntOffsets.of(
                    (placeableVs shr 32).toInt() + (placeableHs shr 32).toInt(),
                    (placeableVs and 0xffffffffL).toInt() + (placeableHs and 0xffffffffL).toInt()
                )
                PlacementScope.prepare(n, p)
                // The placeable's positionCorrection is added on top of the summed offset before
                // placing with 0f and layer handle o.
                p.placeAt(IntOffset.plus(offset, p.positionCorrection), 0f, o)
                return Unit
            }
            else -> {
                val f = it as DrawingScope
                // Content is drawn first so that the rectangle lands on top of it.
                f.drawContent()
                val n = x as Brush
                val style = w as DrawStyle
                val topLeft = y
                val size = z
                val alpha = 1f
                val canvasScope = f.canvasScope
                // Right and bottom are topLeft plus size, so topLeft (5, 5) with size (10, 20)
                // gives the rectangle 5, 5, 15, 25, painted with brush n and style at full alpha.
                canvasScope.drawParams.canvas.drawRect(
                    Offset.xOf(topLeft),
                    Offset.yOf(topLeft),
                    Size.widthOf(size) + Offset.xOf(topLeft),
                    Size.heightOf(size) + Offset.yOf(topLeft),
                    canvasScope.configurePaint(n, style, alpha, null, 3)
                )
                return Unit
            }
        }
    }
}

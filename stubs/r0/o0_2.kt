// Stands in for ui-graphics Shape (d = createOutline) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package r0

import androidx.compose.ui.unit.LayoutDirection

interface o0_2 {
    fun d(size: Long, layoutDirection: LayoutDirection, density: Any?): Any?
}

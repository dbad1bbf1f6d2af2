// Stands in for ui LayoutModifierKt (R8 name androidx.compose.ui.layout.a_2): b = Modifier.layout
// with the Modifier receiver folded away by R8.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun b(measure: Function3<*, *, *, *>) = Modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)
}

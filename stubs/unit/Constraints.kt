// Stands in for the accessors of androidx.compose.ui.unit.Constraints (a value class) as Java code
// calls them on the raw Long, handing on to the real class.
package unit

object Constraints {
    @JvmStatic fun width(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth
    @JvmStatic fun height(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}

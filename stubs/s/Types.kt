// Stands in for foundation-layout types under their R8 names: s.b_2 = Arrangement.Horizontal,
// s.s_2 = the MeasurePolicy columnMeasurePolicy returns, s.t_2 = ColumnScope, s.i0_2 = PaddingValues.
package s

typealias b_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias s_2 = androidx.compose.ui.layout.MeasurePolicy
typealias t_2 = androidx.compose.foundation.layout.ColumnScope
typealias i0_2 = androidx.compose.foundation.layout.PaddingValues

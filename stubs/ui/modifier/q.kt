// Stands in for compose ui's Modifier and its companion under their R8 names (q, n_2.a), as the
// screens and the copied beyond-bounds modifier in UiHelpers use them.
package ui.modifier

typealias q = androidx.compose.ui.Modifier

object n_2 {
    @JvmField val a: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

// Stands in for compose ui-unit's LayoutDirection under its R8 name, as the copied beyond-bounds
// modifier (UiHelpers.lazyLayoutBeyondBoundsModifier) types it.
package d2

typealias k_2 = androidx.compose.ui.unit.LayoutDirection

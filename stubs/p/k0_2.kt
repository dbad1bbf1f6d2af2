// Stands in for foundation's Orientation under its R8 name, as the copied beyond-bounds modifier
// (UiHelpers.lazyLayoutBeyondBoundsModifier) types it.
package p

typealias k0_2 = androidx.compose.foundation.gestures.Orientation

// The copied grid restart lambda's name for the flingBehavior parameter type of LazyVerticalGrid.
package gestures

typealias GridItemSpacing = androidx.compose.foundation.gestures.FlingBehavior

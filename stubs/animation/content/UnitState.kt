// The copied AnimatedContent internals' name for androidx.compose.animation.EnterExitState.
package animation.content

typealias UnitState = androidx.compose.animation.EnterExitState

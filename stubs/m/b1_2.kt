// Stands in for an animation-core Transition.TransitionAnimationState under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package m

abstract class b1_2

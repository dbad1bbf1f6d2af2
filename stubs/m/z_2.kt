// Stands in for animation-core FiniteAnimationSpec under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package m

interface z_2

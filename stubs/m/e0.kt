// Stands in for an InfiniteTransition animation entry under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package m

abstract class e0

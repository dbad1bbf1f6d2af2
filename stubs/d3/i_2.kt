// Stands in for a state observer disposed with its State under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package d3

abstract class i_2

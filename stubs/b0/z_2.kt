// Stands in for a text input session owner under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package b0

abstract class z_2

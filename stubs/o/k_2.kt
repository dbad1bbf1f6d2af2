// Stands in for foundation's text context-menu items holder under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package o

abstract class k_2

// Stands in for navigation's NavGraph under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c3

abstract class f0 : d0_2()

// Stands in for navigation's NavDestination (d parent, h id) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c3

abstract class d0_2 {
    abstract val d: d0_2?
    abstract val h: Int
}

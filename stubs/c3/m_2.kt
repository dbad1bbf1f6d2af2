// Stands in for navigation's NavBackStackEntry (d destination) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c3

abstract class m_2 {
    abstract val d: d0_2?
}

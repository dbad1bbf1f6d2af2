// Stands in for navigation's NavDestination/NavGraph companions (c hierarchy, a findStartDestination) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c3

object f_2 {
    /**
     * Both throw here, unlike navigation's hierarchy and findStartDestination, which return
     * values.
     */
    @JvmStatic fun c(destination: d0_2): Sequence<Any?> = TODO("library-internal, unused")
    @JvmStatic fun a(graph: f0): d0_2 = TODO("library-internal, unused")
}

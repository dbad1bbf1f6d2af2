// Stands in for navigation's NavController internals (c graph, g current entry flow, s lifecycle observer, o lifecycle owner) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c3

abstract class i0_2 {
    abstract val c: f0?
    abstract val g: Current
    abstract val s: Any?
    @JvmField var o: androidx.lifecycle.u_2? = null

    interface Current {
        fun d(): Any?
    }
}

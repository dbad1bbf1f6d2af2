// Stands in for AnimatedContent's transition scope (d = its target size map, e = get) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package l

abstract class k_2 {
    abstract val d: Sizes

    interface Sizes {
        fun e(key: Any?): Any?
    }
}

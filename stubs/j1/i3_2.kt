// Stands in for Compose UI's WrappedComposition (e disposed, g last content, f lifecycle, d composition) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

abstract class i3_2 {
    @JvmField var e: Boolean = false
    @JvmField var g: Any? = null
    @JvmField var f: androidx.lifecycle.w_2? = null
    abstract val d: Composition

    interface Composition {
        fun setContent(content: Any?)
    }
}

// Stands in for an input method request with a pending value (b) delivered by a() under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package x1

abstract class n_2 {
    @JvmField var b: Any? = null
    abstract fun a(pending: Any?)
}

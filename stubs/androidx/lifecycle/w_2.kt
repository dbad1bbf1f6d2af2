// Stands in for androidx.lifecycle.LifecycleRegistry (a addObserver, b removeObserver, c current state) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package androidx.lifecycle

abstract class w_2 {
    abstract fun a(observer: Any?)
    abstract fun b(observer: Any?)
    abstract val c: o_2
}

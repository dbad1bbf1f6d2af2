// Stands in for androidx.lifecycle.LifecycleOwner under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package androidx.lifecycle

interface u_2 {
    val lifecycle: w_2
}

// Stands in for AndroidComposeView.ViewTreeOwners (a = lifecycle owner) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

abstract class l_2 {
    abstract val a: androidx.lifecycle.u_2
}

// Stands in for Compose UI's AndroidUiDispatcher (c = its Choreographer) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

abstract class x0_2 {
    abstract val c: android.view.Choreographer
}

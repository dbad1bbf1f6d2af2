// Stands in for Compose UI's Android PopupLayout (setPositionProvider, l = updatePosition) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package g2

abstract class w_2 {
    abstract fun setPositionProvider(provider: z_2)
    abstract fun l()
}

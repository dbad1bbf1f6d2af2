// Stands in for Compose UI's PopupPositionProvider under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package g2

interface z_2

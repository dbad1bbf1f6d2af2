// Stands in for androidx.compose.ui.unit.IntSize boxed (a packed) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package d2

class j_2(@JvmField val a: Long)

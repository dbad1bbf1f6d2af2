// Stands in for foundation's text context-menu item id under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package z

class i_2(val id: Int)

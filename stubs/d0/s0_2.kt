// Stands in for foundation's R8-merged text context-menu item action under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package d0

class s0_2(val items: o.k_2, val state: p0_2, val kind: Int)

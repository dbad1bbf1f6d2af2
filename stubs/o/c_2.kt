// Stands in for an R8-merged draw lambda wrapper (onDrawBehind) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package o

class c_2(val draw: Any?, val kind: Int)

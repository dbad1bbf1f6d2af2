// Stands in for foundation's SelectionAdjustment under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package androidx.work.impl.model

interface a_2

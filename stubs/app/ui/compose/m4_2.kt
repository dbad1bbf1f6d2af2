// Stands in for material3's ColorProducer adapter around a property reference (a) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package app.ui.compose

abstract class m4_2 {
    abstract val a: i0.l_2
}

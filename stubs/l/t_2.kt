// Stands in for an animation alpha holder (c = its float state) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package l

import androidx.compose.runtime.MutableFloatState

abstract class t_2 {
    abstract val c: MutableFloatState
}

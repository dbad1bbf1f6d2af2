// Stands in for foundation's MutableWindowInsets (a = its insets state) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package i0

import androidx.compose.runtime.MutableState

abstract class i_2 {
    abstract val a: MutableState<Any?>
}

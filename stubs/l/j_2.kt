// Stands in for AnimatedContent's size modifier (b = its SizeTransform state) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package l

import androidx.compose.runtime.State

abstract class j_2 {
    abstract val b: State<Any?>
}

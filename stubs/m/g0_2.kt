// Stands in for androidx.compose.animation.core.InfiniteTransition under its R8 name: a = its
// animations, b = whether it is running (internal), for the copied library code.
package m

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class g0_2 {
    @JvmField val a = mutableListOf<Any?>()
    @JvmField val b: MutableState<Any?> = mutableStateOf(false)
}

// Stands in for Compose UI's platform text input session holder (c lock, e disposed, d requests) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

class u1_2(val owner: b0.z_2, val onDispose: Any?) {
    @JvmField val c = Any()
    @JvmField var e: Boolean = false
    @JvmField val d: MutableVector<Any?> = mutableVectorOf()
}

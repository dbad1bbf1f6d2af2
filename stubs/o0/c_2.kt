// Stands in for Compose UI's CacheDrawScope (c density/size holder, a = onDrawBehind) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package o0

import androidx.compose.ui.unit.LayoutDirection

abstract class c_2 {
    abstract val c: Holder
    abstract fun a(block: Any?): Any?

    interface Holder {
        fun f(): Long
        val layoutDirection: LayoutDirection
    }
}

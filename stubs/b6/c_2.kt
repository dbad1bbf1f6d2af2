// Stands in for kotlinx.coroutines.android.HandlerContext (internal) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package b6

import android.os.Handler

abstract class c_2 {
    abstract val e: Handler
}

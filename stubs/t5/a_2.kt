// Stands in for an R8-merged static class (kotlin.ResultKt + foundation ForEachGestureKt): k =
// awaitEachGesture run in post-compiler form by the copied app.coroutines.ResumableLambda.
package t5

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

object a_2 {
    @JvmStatic fun k(scope: PointerInputScope, block: Any?, continuation: Continuation<*>): Any? = TODO("library-internal, unused")
}

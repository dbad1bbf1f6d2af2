// Stands in for an R8-merged lambda class (kind 2: the withInfiniteAnimationFrameNanos onFrame block
// of InfiniteTransition.run) built by the copied app.coroutines.ResumableLambda kind 5.
package c3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class v_2(val state: MutableState<*>, val transition: m.g0_2, val scale: Ref.FloatRef, val scope: CoroutineScope, val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = TODO("library-internal, unused")
}

// Stand in for kotlinx.coroutines.flow.internal classes (ChannelFlowTransformLatest as k_2,
// FusibleFlow.DefaultImpls.fuse as c_2, NopCollector as u_2) the copied app.coroutines.ResumableLambda
// builds its command flow from. No screen runs that path.
package e6

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class k_2(val transform: Any?, val flow: Any?, val context: CoroutineContext, val capacity: Int, val onBufferOverflow: BufferOverflow)

object c_2 {
    @JvmStatic fun a(flow: Any?, context: CoroutineContext?, capacity: Int, onBufferOverflow: BufferOverflow, mask: Int): Flow<*> = TODO("library-internal, unused")
}

object u_2 {
    @JvmField val c = Any()
}

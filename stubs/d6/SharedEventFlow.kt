// Stands in for kotlinx.coroutines.flow.SharedFlowImpl (internal buffer fields) and MutableSharedFlow
// with its R8 builder (EventFlows.create = MutableSharedFlow(replay, onBufferOverflow)), for the copied
// app.coroutines.TextInputServiceAdapter.
package d6

import kotlinx.coroutines.channels.BufferOverflow

interface MutableEventFlow

abstract class SharedEventFlow : MutableEventFlow {
    abstract val bufferSize: Int
    abstract val queueSize: Int
    abstract val minCollectorIndex: Long
    abstract fun head(): Long
    abstract fun updateBuffer(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long, newQueueEndIndex: Long)
}

object EventFlows {
    /**
     * This throws here, unlike MutableSharedFlow, which returns a new flow.
     */
    @JvmStatic fun create(replay: Int, onBufferOverflow: BufferOverflow): SharedEventFlow = TODO("library-internal, unused")
}

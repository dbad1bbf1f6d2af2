// Stands in for the body of Room's CoroutinesRoom.createFlow and for its TransactionElement (Room
// runtime): the flow runs the query once, then again each time the invalidation tracker reports a
// change to one of its tables.
package androidx.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext

class CreateFlowBlock(
    private val inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<Any>,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = coroutineScope {
        val observerChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = object : a0_2(tableNames) {
            override fun a(tables: Set<String>) {
                observerChannel.trySend(Unit)
            }
        }
        // The first signal runs the first query.
        observerChannel.trySend(Unit)
        val queryContext = if (inTransaction) {
            db.backingFieldMap.getOrPut("TransactionDispatcher") { db.transactionExecutor.asCoroutineDispatcher() } as CoroutineContext
        } else {
            // Room uses its query executor, or a running transaction's dispatcher; here always
            // Dispatchers.IO.
            Dispatchers.IO
        }
        val resultChannel = Channel<Any>()
        launch(queryContext) {
            db.invalidationTracker.addObserver(observer)
            try {
                for (signal in observerChannel) resultChannel.send(callable.call())
            } finally {
                db.invalidationTracker.removeObserver(observer)
            }
        }
        collector.emitAll(resultChannel)
    }
}

/** The context element of a coroutine inside a Room transaction; nothing here starts one. */
class TransactionElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<TransactionElement> get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}

/*
 * Coroutine helpers for a Room database: they build a Flow from a callable, run a callable under
 * transaction rules, and format trigger names.
 */
package androidx.room

import com.db.bulksms.data.db.AppDatabase_Impl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

/**
 * The flow body is a CreateFlowBlock given the transaction flag, database, table names and
 * callable.
 */
public fun createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<Any>): Flow<Any> = flow(CreateFlowBlock(inTransaction, db, tableNames, callable))

/** Runs [callable] directly when already inside a transaction, otherwise on the database's transaction dispatcher. */
public suspend fun performInTransaction(db: AppDatabase_Impl, callable: Callable<Any?>): Any? {
    // On an open database already inside a transaction, the callable runs at once on the current
    // thread.
    if (db.isOpenInternal && db.inTransaction()) {
        return callable.call()
    }
    // A transaction element in the calling context is not supported here.
    if (coroutineContext[TransactionElement] != null) {
        throw ClassCastException()
    }
    val backingFieldMap = db.backingFieldMap
    // The dispatcher wraps transactionExecutor and is created once, then cached in backingFieldMap
    // under "TransactionDispatcher" so later calls reuse it.
    val dispatcher = backingFieldMap.getOrPut("TransactionDispatcher") {
        db.transactionExecutor.asCoroutineDispatcher()
    }
    // The cached entry is cast to CoroutineDispatcher before withContext runs the callable on it.
    return withContext(dispatcher as CoroutineDispatcher) { callable.call() }
}

/**
 * For example, tableName "sms" and triggerType "INSERT" give
 * `room_table_modification_trigger_sms_INSERT`, wrapped in backticks.
 */
public fun triggerTableName(tableName: String, triggerType: String): String = "`" + "room_table_modification_trigger" + '_' + tableName + '_' + triggerType + '`'

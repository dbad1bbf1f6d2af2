package com.db.bulksms.data.db

import androidx.room.createFlow
import androidx.room.performInTransaction
import com.db.bulksms.data.model.Recipient
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * What Room's annotation processor generates for [RecipientDao]: the SQL of its annotations, with
 * values bound as parameters. Writes run in a transaction, so the flow of [observeAll] queries
 * again after each one.
 */
class RecipientDao_Impl(private val __db: AppDatabase_Impl) : RecipientDao {

    @Suppress("UNCHECKED_CAST")
    override fun observeAll(): Flow<List<Recipient>> = createFlow(__db, false, arrayOf("recipients"), Callable<Any> {
        __db.query("SELECT * FROM recipients ORDER BY phone", null).use { cursor ->
            val phone = cursor.getColumnIndexOrThrow("phone")
            // Builds exactly count rows. The cursor starts before the first row, so it moves
            // before each read.
            List(cursor.count) { cursor.moveToNext(); Recipient(cursor.getString(phone)) }
        }
    }) as Flow<List<Recipient>>

    override suspend fun insertAll(items: List<Recipient>) {
        // One INSERT per phone. OR REPLACE makes a duplicate phone, the primary key, overwrite its
        // row instead of failing.
        write("INSERT OR REPLACE INTO `recipients` (`phone`) VALUES (?)", items.map { it.phone })
    }

    override suspend fun deleteByPhone(phone: String) {
        write("DELETE FROM recipients WHERE phone = ?", listOf(phone))
    }

    override suspend fun clearAll() {
        // One null value: the loop still runs the statement once, with nothing bound.
        write("DELETE FROM recipients", listOf(null))
    }

    /** Runs [sql] once per value (null: no parameter) in one transaction on the transaction executor. */
    private suspend fun write(sql: String, values: List<String?>) {
        performInTransaction(__db, Callable<Any?> {
            __db.beginTransaction()
            try {
                __db.compileStatement(sql).use { statement ->
                    for (value in values) {
                        // A null binds nothing, for statements without a placeholder.
                        if (value != null) statement.bindString(1, value)
                        statement.executeUpdateDelete()
                    }
                }
                // Reached only when every statement ran; an exception skips it, and endTransaction
                // then rolls all of them back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }
}

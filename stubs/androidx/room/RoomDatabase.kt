// Stands in for androidx.room.RoomDatabase (Room runtime), on Android's own SQLite: transactions,
// statements and queries on the open helper's database, an executor for transactions, and the
// invalidation tracker told after each outermost transaction.
package androidx.room

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteStatement
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Executors

abstract class RoomDatabase {
    private lateinit var openHelper: SQLiteOpenHelper
    private var database: SQLiteDatabase? = null

    val invalidationTracker: InvalidationTracker by lazy { createInvalidationTracker() }

    /** Objects kept per database by name, such as its coroutine dispatchers. */
    val backingFieldMap: MutableMap<String, Any> = Collections.synchronizedMap(HashMap())

    /** Runs one transaction at a time. */
    val transactionExecutor: Executor = Executors.newSingleThreadExecutor { Thread(it, "room-transaction").apply { isDaemon = true } }

    val isOpenInternal: Boolean get() = database?.isOpen == true

    protected abstract fun createOpenHelper(context: Context, name: String?): SQLiteOpenHelper

    protected abstract fun createInvalidationTracker(): InvalidationTracker

    /** The open helper's onOpen calls this: the database is kept and its changes tracked. */
    protected fun internalInitInvalidationTracker(db: SQLiteDatabase) {
        database = db
        invalidationTracker.internalInit(db)
    }

    private val writable: SQLiteDatabase get() = openHelper.writableDatabase

    fun inTransaction(): Boolean = writable.inTransaction()

    /**
     * Room throws on the main thread unless main-thread queries are allowed; no check here.
     */
    fun beginTransaction() = writable.beginTransaction()

    fun setTransactionSuccessful() = writable.setTransactionSuccessful()

    fun endTransaction() {
        writable.endTransaction()
        // Synchronous here; Room refreshes asynchronously.
        if (!inTransaction()) invalidationTracker.refreshVersions()
    }

    fun compileStatement(sql: String): SQLiteStatement = writable.compileStatement(sql)

    fun query(sql: String, args: Array<String>?): Cursor = writable.rawQuery(sql, args)

    class Builder<T : RoomDatabase>(private val context: Context, private val klass: Class<T>, private val name: String?) {
        /** Makes the generated `<Database>_Impl` beside the database class, as Room does. */
        fun build(): T {
            @Suppress("UNCHECKED_CAST")
            val db = Class.forName(klass.name + "_Impl", true, klass.classLoader).getDeclaredConstructor().newInstance() as T
            db.openHelper = db.createOpenHelper(context, name)
            return db
        }
    }
}

// Stands in for androidx.room.InvalidationTracker (Room runtime), working as Room's does: temporary
// triggers mark a table in room_table_modification_log when it changes; after each transaction the
// marks are read, cleared, and the observers (a0_2, Room's Observer) of those tables are told.
package androidx.room

import android.database.sqlite.SQLiteDatabase
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class InvalidationTracker(private val database: RoomDatabase, vararg tableNames: String) {
    private val tableNames = tableNames.map { it.lowercase(Locale.US) }
    private val observers = CopyOnWriteArrayList<a0_2>()
    private lateinit var db: SQLiteDatabase

    fun addObserver(observer: a0_2) {
        // Room rejects unknown table names and ignores a repeated observer; here neither.
        observers += observer
    }

    fun removeObserver(observer: a0_2) {
        observers -= observer
    }

    internal fun internalInit(db: SQLiteDatabase) {
        this.db = db
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        tableNames.forEachIndexed { id, table ->
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", arrayOf(id))
            for (trigger in arrayOf("UPDATE", "DELETE", "INSERT")) {
                // A trigger body cannot take parameters; the id is this tracker's own index.
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS ${triggerTableName(table, trigger)} AFTER $trigger ON `$table` " +
                    "BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END")
            }
        }
    }

    /**
     * Runs on the caller's thread; Room refreshes on its query executor.
     */
    internal fun refreshVersions() {
        if (!::db.isInitialized) return
        val invalidated = HashSet<String>()
        db.beginTransaction()
        try {
            db.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null).use {
                while (it.moveToNext()) invalidated += tableNames[it.getInt(0)]
            }
            if (invalidated.isNotEmpty()) db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        if (invalidated.isEmpty()) return
        for (observer in observers) {
            val tables = observer.tables.filterTo(HashSet()) { it.lowercase(Locale.US) in invalidated }
            if (tables.isNotEmpty()) observer.a(tables)
        }
    }
}

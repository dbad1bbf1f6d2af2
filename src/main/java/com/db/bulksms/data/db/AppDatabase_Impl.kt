/*
 * Creates the schema on first open, connects each opened database to an invalidation tracker that
 * watches the recipients table, and hands out one lazily built DAO.
 */
package com.db.bulksms.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.InvalidationTracker

/**
 * What Room's annotation processor generates for [AppDatabase]: the recipients table of version 1,
 * tracked for changes, and the DAO made once.
 */
class AppDatabase_Impl : AppDatabase() {
    private val recipientDao by lazy { RecipientDao_Impl(this) }

    override fun createOpenHelper(context: Context, name: String?): SQLiteOpenHelper =
        object : SQLiteOpenHelper(context, name, null, 1) {
            // IF NOT EXISTS lets the statement run against a file that already has the table.
            override fun onCreate(db: SQLiteDatabase) =
                db.execSQL("CREATE TABLE IF NOT EXISTS `recipients` (`phone` TEXT NOT NULL, PRIMARY KEY(`phone`))")

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

            // Runs on every open, not only the first, so each opened database is handed to the
            // tracker.
            override fun onOpen(db: SQLiteDatabase) = internalInitInvalidationTracker(db)
        }

    override fun createInvalidationTracker() = InvalidationTracker(this, "recipients")

    override fun recipientDao(): RecipientDao = recipientDao
}

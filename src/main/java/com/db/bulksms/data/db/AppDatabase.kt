/*
 * A Room database holding only the recipients table. It is opened lazily as one process-wide
 * instance in a file named app.db.
 */
package com.db.bulksms.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [com.db.bulksms.data.model.Recipient::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun recipientDao(): RecipientDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads from
         * each building a database. The application context keeps the instance from holding an
         * activity.
         */
        fun get(ctx: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(ctx.applicationContext, AppDatabase::class.java, "app.db")
                .build().also { INSTANCE = it }
        }
    }
}

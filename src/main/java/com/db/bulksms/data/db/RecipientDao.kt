/*
 * Room access to the recipients table. It offers a phone-ordered Flow that re-emits on table
 * changes, a bulk insert, and deletes by number or of all rows.
 */
package com.db.bulksms.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.db.bulksms.data.model.Recipient
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipientDao {
    @Query("SELECT * FROM recipients ORDER BY phone")
    fun observeAll(): Flow<List<Recipient>>

    /**
     * With REPLACE, a phone number that already exists overwrites its row, so importing the same
     * list twice still leaves one row per number.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<Recipient>)

    @Query("DELETE FROM recipients WHERE phone = :phone")
    suspend fun deleteByPhone(phone: String)

    @Query("DELETE FROM recipients")
    suspend fun clearAll()
}

/*
 * A Room row keyed by phone string, so each number is stored once.
 */
package com.db.bulksms.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recipients")
data class Recipient(
    @PrimaryKey val phone: String
)

/*
 * Reads and upserts the sent-counter row. The upsert replaces the row that has the same id.
 */
package com.galvofen.analytics.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SentInfoDao {
    /**
     * Returns null before the first upsert.
     */
    @Query("SELECT * FROM SentInfoEntity")
    suspend fun getSentInfo(): SentInfoEntity?

    @Upsert
    suspend fun upsert(info: SentInfoEntity)
}

/*
 * Room access to queued analytics events: it inserts them, counts them, reads them in batches,
 * deletes them by id or by count, and picks the endpoint whose events are read next.
 */
package com.galvofen.analytics.db

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galvofen.analytics.domain.ApiData

/**
 * Events are read and deleted in limited chunks via LIMIT queries.
 */
@Dao
interface AnalyticsEventsDao {

    @Insert(entity = EventEntity::class)
    suspend fun add(item: EventEntity)

    /**
     * This insert does not suspend, so it blocks the calling thread, and Room by default refuses
     * to run it on the main thread.
     */
    @Insert(entity = EventEntity::class)
    fun add(items: List<EventEntity>)

    @Query("SELECT COUNT(*) FROM ${EventEntity.TABLE_NAME}")
    suspend fun getCount(): Int

    /**
     * There is no ORDER BY, so SQLite decides which rows come back.
     */
    @Query("SELECT * FROM " + EventEntity.TABLE_NAME + " LIMIT :limit")
    suspend fun getAll(limit: Int): List<EventEntity>

    @Query("DELETE FROM " + EventEntity.TABLE_NAME + " WHERE id IN (:ids)")
    suspend fun delete(ids: List<Int>)

    /**
     * Returns the number of rows deleted, which is lower than count when fewer rows exist.
     */
    @Query("DELETE FROM ${EventEntity.TABLE_NAME} WHERE id IN (SELECT id FROM ${EventEntity.TABLE_NAME} LIMIT :count)")
    suspend fun deleteEvents(count: Int): Int

    /**
     * The caller owns the returned Cursor and must close it.
     */
    @Query("SELECT * FROM ${EventEntity.TABLE_NAME} WHERE apiKey = :apiKey AND apiUrl = :apiUrl LIMIT :limit")
    fun queryFirst(apiKey: String, apiUrl: String, limit: Int): Cursor

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT apiKey, apiUrl FROM ${EventEntity.TABLE_NAME} LIMIT 1")
    suspend fun getFirstApiData(): ApiData?
}

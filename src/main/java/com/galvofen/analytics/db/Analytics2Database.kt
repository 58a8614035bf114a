/*
 * Declares the Room database that holds queued analytics events and a row of sent counters, and
 * gives one DAO per table.
 */
package com.galvofen.analytics.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        EventEntity::class,
        SentInfoEntity::class
    ],
    version = 6,
    exportSchema = true,
)
abstract class Analytics2Database : RoomDatabase() {
    abstract fun eventsDao(): AnalyticsEventsDao
    abstract fun sentInfoDao(): SentInfoDao
}

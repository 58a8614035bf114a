/*
 * Stores each event with a timestamp from the injected clock and then bumps the stored counter, so
 * a collector that wakes finds the row already written. Reading walks a raw cursor and rebuilds
 * entities with the database's converters. Trimming counts and deletes inside one transaction, so
 * both steps work on the same rows.
 */
package com.galvofen.analytics.event

import com.galvofen.analytics.Analytics2Logger
import com.galvofen.analytics.db.Analytics2Database
import com.galvofen.analytics.db.AnalyticsEventsDao
import com.galvofen.analytics.db.EventEntity
import com.galvofen.analytics.db.KeyValueConverter
import com.galvofen.analytics.db.OffsetDateTimeConverter
import com.galvofen.analytics.domain.ApiData
import java.time.Clock
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import androidx.room.withTransaction

internal class EventsRepositoryImpl(
    private val eventsDao: AnalyticsEventsDao,
    private val analytics2Database: Analytics2Database,
    private val analytics2Logger: Analytics2Logger,
    private val clock: Clock = Clock.systemDefaultZone()
) : EventsRepository {

    /**
     * Counts adds made through this instance since it was built, not rows in the table; it starts
     * at 0 even when events are already stored.
     */
    override val stored = MutableStateFlow(0L)

    override suspend fun add(apiUrl: String, apiKey: String, name: String, data: JsonObject) {
        // A fixed Clock passed in gives fixed event times.
        eventsDao.add(EventEntity(apiUrl = apiUrl, apiKey = apiKey, name = name, time = OffsetDateTime.now(clock), extras = data))
        stored.update { it + 1 }
    }

    override suspend fun count(): Int = eventsDao.getCount()

    override suspend fun firstApiData(): ApiData? = eventsDao.getFirstApiData()

    override suspend fun first(apiData: ApiData, limit: Int): List<EventEntity> {
        val times = OffsetDateTimeConverter()
        val extras = KeyValueConverter()
        // The use block closes the cursor even when a column is missing or a converter throws;
        // note the DAO takes the key before the URL.
        return eventsDao.queryFirst(apiData.apiKey, apiData.apiUrl, limit).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val name = cursor.getColumnIndexOrThrow("name")
            val time = cursor.getColumnIndexOrThrow("time")
            val data = cursor.getColumnIndexOrThrow("extras")
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        EventEntity(
                            id = cursor.getInt(id),
                            apiUrl = apiData.apiUrl,
                            apiKey = apiData.apiKey,
                            name = cursor.getString(name),
                            time = times.toDate(cursor.getString(time)),
                            extras = extras.fromString(cursor.getString(data))
                        )
                    )
                }
            }
        }
    }

    override suspend fun delete(ids: List<Int>) = eventsDao.delete(ids)

    override suspend fun trimTo(max: Int) {
        val dropped = analytics2Database.withTransaction {
            // With 120 stored and max 100, excess is 20 and deleteEvents(20) runs, its result
            // being what gets logged as dropped; with 80 stored, excess is -20 and nothing is
            // deleted.
            val excess = eventsDao.getCount() - max
            if (excess > 0) eventsDao.deleteEvents(excess) else 0
        }
        if (dropped > 0 && analytics2Logger.isEnabled()) {
            analytics2Logger.logDebug("Cache full: dropped $dropped events")
        }
    }
}

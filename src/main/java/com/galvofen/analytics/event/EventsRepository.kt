package com.galvofen.analytics.event

import com.galvofen.analytics.db.EventEntity
import com.galvofen.analytics.domain.ApiData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject

/** The stored events that wait to be sent. */
interface EventsRepository {
    /** Grows by one with each stored event, so a sender can wake on new events. */
    val stored: StateFlow<Long>

    suspend fun add(apiUrl: String, apiKey: String, name: String, data: JsonObject)

    suspend fun count(): Int

    /** The URL and key of some stored event, or null when none is stored. */
    suspend fun firstApiData(): ApiData?

    /** Up to [limit] stored events for that URL and key. */
    suspend fun first(apiData: ApiData, limit: Int): List<EventEntity>

    suspend fun delete(ids: List<Int>)

    /** Drops stored events until at most [max] are left. */
    suspend fun trimTo(max: Int)
}

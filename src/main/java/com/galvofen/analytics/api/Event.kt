package com.galvofen.analytics.api

import com.galvofen.analytics.toJsonObject
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Локальное представление события аналитики
 * @property name название события. Не должно быть пустым
 * @property time время этого события
 * @property eventNumber номер этого события
 * @property data аттрибуты события
 */
@Serializable
internal data class Event(
    val name: String,
    @Serializable(TimeAsStringSerializer::class)
    @SerialName("event_time")
    val time: OffsetDateTime,
    @SerialName("event_num")
    val eventNumber: ULong,
    val data: JsonObject
) {
    init {
        require(name.isNotEmpty())
    }

    constructor(name: String, time: OffsetDateTime, eventNumber: ULong, data: Map<String, String>)
            : this(name, time, eventNumber, data.toJsonObject())
}

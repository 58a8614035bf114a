package com.galvofen.analytics.api

import kotlinx.serialization.Serializable

/**
 * Описание тела запросов отправки [Event] события на сервер.
 */
@Serializable
internal data class BatchModel(
    val meta: Meta,
    val events: List<Event>
)

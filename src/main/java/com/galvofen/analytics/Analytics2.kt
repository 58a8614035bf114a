package com.galvofen.analytics

import android.content.Context
import com.galvofen.analytics.event.EventsRepository
import com.galvofen.analytics.send.Analytics2SenderService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * Partner analytics: each logged event is stored and later sent in batches to the URL that
 * [apiUrlProvider] gives at logging time, with [apiKey]. Nothing is logged while [isEnabled] is
 * false.
 */
class Analytics2(
    context: Context,
    private val apiUrlProvider: () -> String,
    private val apiKey: String,
    private val isEnabled: Boolean
) {
    private val locator = locator(context)
    private val eventsRepository = locator.get(EventsRepository::class.java)
    private val logger = locator.get(Analytics2Logger::class.java)
    private val scope = locator.get(CoroutineScopeFactory::class.java).create(Analytics2::class.java.simpleName)

    // One at a time, so events are stored in the order they were logged.
    private val storing = Dispatchers.IO.limitedParallelism(1)

    init {
        // Sending starts with the service and runs for the life of the process.
        locator.get(Analytics2SenderService::class.java)
    }

    fun logEvent(name: String, data: JsonObject) {
        if (!isEnabled) return
        val apiUrl = apiUrlProvider()
        scope.launch(storing) {
            runCatching { eventsRepository.add(apiUrl, apiKey, name, data) }
                .onFailure { if (logger.isEnabled()) logger.logDebug("Event $name not stored: $it") }
        }
    }

    fun logEvent(name: String, data: Map<String, String>) = logEvent(name, data.toJsonObject())

    fun logEvent(name: String) = logEvent(name, JsonObject(emptyMap()))

    companion object {
        private var instance: Analytics2ServiceLocator? = null

        /** One store and one sender per process, however many clients are made. */
        @Synchronized
        private fun locator(context: Context): Analytics2ServiceLocator =
            instance ?: buildInstance(context).also { instance = it }
    }
}

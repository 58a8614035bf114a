/*
 * Trims the cache to the config's limit, then repeats fetch, send, mark sent until nextBatch
 * returns null. The config is read once per call, so a change made during a run only takes effect
 * on the next call.
 */
package com.galvofen.analytics.send

import com.galvofen.analytics.Analytics2Logger
import com.galvofen.analytics.batch.BatchRepository
import com.galvofen.analytics.config.ConfigRepository
import com.galvofen.analytics.event.EventsRepository

/** Sends every stored event, batch after batch; throws at the first batch the server refuses. */
class SendAllAnalyticEventsOperation(
    private val eventsRepository: EventsRepository,
    private val batchRepository: BatchRepository,
    private val configRepository: ConfigRepository,
    private val analytics2Logger: Analytics2Logger
) {
    suspend operator fun invoke() {
        val config = configRepository.config.value
        eventsRepository.trimTo(config.maxEventsInCache)
        while (true) {
            val batch = batchRepository.nextBatch(config.batching) ?: return
            config.transport.send(batch.apiData, batch.body)
            // Reached only when send returned; if it throws, the batch stays stored and goes again
            // later.
            batchRepository.markSent(batch)
            if (analytics2Logger.isEnabled()) analytics2Logger.logDebug("Sent ${batch.eventIds.size} events")
        }
    }
}

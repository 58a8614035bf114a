package com.galvofen.analytics.batch

import com.galvofen.analytics.Analytics2Logger
import com.galvofen.analytics.api.BatchModel
import com.galvofen.analytics.api.Event
import com.galvofen.analytics.api.JsonBody
import com.galvofen.analytics.api.Meta
import com.galvofen.analytics.db.SentInfoDao
import com.galvofen.analytics.db.SentInfoEntity
import com.galvofen.analytics.db.TransactionRunner
import com.galvofen.analytics.device.MetadataCollector
import com.galvofen.analytics.event.EventsRepository
import kotlinx.serialization.json.Json

internal class BatchRepositoryImpl(
    private val metadataCollector: MetadataCollector,
    private val transactionRunner: TransactionRunner,
    private val eventsRepository: EventsRepository,
    private val sentInfoDao: SentInfoDao,
    private val analytics2Logger: Analytics2Logger
) : BatchRepository {

    override suspend fun nextBatch(config: BatchingConfig): Batch? {
        val apiData = eventsRepository.firstApiData() ?: return null
        val entities = eventsRepository.first(apiData, config.maxQuantity)
        if (entities.isEmpty()) return null
        // Events are numbered on from the count of those already sent.
        val sent = sentInfoDao.getSentInfo()?.eventsSent ?: 0L
        val events = mutableListOf<Event>()
        var size = 0
        for ((index, entity) in entities.withIndex()) {
            val event = Event(entity.name, entity.time, (sent + index + 1).toULong(), entity.extras)
            size += Json.encodeToString(Event.serializer(), event).encodeToByteArray().size
            // One event always goes, so an oversized event cannot block the queue.
            if (events.isNotEmpty() && size > config.maxSizeInBytes) break
            events += event
        }
        val model = BatchModel(Meta(metadataCollector.collect()), events)
        if (analytics2Logger.isEnabled()) analytics2Logger.logDebug("Batch of ${events.size} for ${apiData.apiUrl}")
        return Batch(apiData, JsonBody(model, BatchModel.serializer()), entities.take(events.size).map { it.id })
    }

    override suspend fun markSent(batch: Batch) {
        transactionRunner.withTransaction {
            eventsRepository.delete(batch.eventIds)
            sentInfoDao.upsert((sentInfoDao.getSentInfo() ?: SentInfoEntity()).incrementSentInfo(batch.eventIds.size))
        }
    }
}

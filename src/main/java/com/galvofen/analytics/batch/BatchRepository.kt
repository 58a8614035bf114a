package com.galvofen.analytics.batch

import com.galvofen.analytics.domain.ApiData
import okhttp3.RequestBody

/** One batch ready to send: where to, the encoded body, and which stored events it holds. */
class Batch(val apiData: ApiData, val body: RequestBody, val eventIds: List<Int>)

interface BatchRepository {
    /** The next batch of stored events, or null when none is stored. */
    suspend fun nextBatch(config: BatchingConfig): Batch?

    /** Forgets the batch's events and counts it as sent. */
    suspend fun markSent(batch: Batch)
}

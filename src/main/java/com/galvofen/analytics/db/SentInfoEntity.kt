/*
 * Holds running totals of batches and events sent, which are advanced immutably after each
 * successful batch.
 */
package com.galvofen.analytics.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SentInfoEntity(
    @PrimaryKey val id: Int = 0,
    val batchesSent: Long = 0,
    val eventsSent: Long = 0
) {
    /**
     * Returns a new copy and leaves this one unchanged. For example, 3 batches and 120 events,
     * called with 40, give 4 and 160.
     */
    fun incrementSentInfo(eventsSentInBatch: Int): SentInfoEntity {
        return this.copy(
            batchesSent = this.batchesSent + 1,
            eventsSent = this.eventsSent + eventsSentInBatch,
        )
    }
}

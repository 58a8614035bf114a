/*
 * Holds all the settings the analytics code runs with as one immutable value; as a data class it
 * changes only by building a new instance, and the companion default is the value
 * ConfigRepositoryImpl starts from.
 */
package com.galvofen.analytics.config

import com.galvofen.analytics.batch.BatchingConfig
import com.galvofen.analytics.transport.HttpTransport
import com.galvofen.analytics.transport.Transport
import kotlin.time.Duration.Companion.seconds

data class A2Config(
    val delays: SendingDelays,
    val batching: BatchingConfig,
    val maxEventsInCache: Int,
    val retryPolicy: RetryPolicy,
    val transport: Transport
){
    /**
     * The batch byte limit of 1_048_576 is 1024 × 1024, and a copy of default keeps the same
     * HttpTransport instance, since data class copy is shallow.
     */
    companion object {
        /**
         * Exponential values here give 3.5 seconds after attempt 0 and 4.0 after attempt 1 (1.5^1
         * + 2.5), with 10 attempts before giving up.
         */
        val default = A2Config(
            delays = SendingDelays(
                delayToSendOnStart = 10.seconds,
                delayToRetryOnFailure = 2.seconds
            ),
            batching = BatchingConfig(
                maxQuantity = 200,
                maxSizeInBytes = 1_048_576
            ),
            maxEventsInCache = 10_000,
            retryPolicy = RetryPolicy.Exponential(
                attempts = 10,
                base = 1.5,
                additional = 2.5
            ),
            transport = HttpTransport(

            )
        )
    }
}

/*
 * Decides whether a failed send is retried and how long to wait first: NoRetry never retries and
 * waits zero, while Exponential retries while attempt is below its limit and waits base^attempt +
 * additional in its unit.
 */
package com.galvofen.analytics.config

import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface RetryPolicy {
    fun shouldRetry(attempt: Int, error: Throwable): Boolean
    fun nextDelay(attempt: Int): Duration

    data object NoRetry: RetryPolicy {
        override fun shouldRetry(attempt: Int, error: Throwable): Boolean = false
        override fun nextDelay(attempt: Int): Duration = Duration.ZERO
    }

    /**
     * Use formula: y = base^(x) + additional
     */
    data class Exponential(private val base: Double, private val additional: Double, private val attempts: Int, private val unit: DurationUnit = DurationUnit.SECONDS): RetryPolicy {
        /**
         * An invalid value throws IllegalArgumentException at construction, and base above 1 makes
         * each delay longer than the last.
         */
        init {
            require(attempts > 0)
            require(base > 1.0)
            require(additional >= 0.0)
        }

        /**
         * The error is ignored, so with attempts = 10, attempts 0 through 9 retry and 10 gives up.
         */
        override fun shouldRetry(attempt: Int, error: Throwable): Boolean = attempt < attempts

        override fun nextDelay(attempt: Int): Duration {
            // y = a^(x) + c
            return (base.pow(attempt.toDouble()) + additional).toDuration(unit)
        }

    }
}

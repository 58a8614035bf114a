package com.galvofen.analytics.config

import kotlin.time.Duration

data class SendingDelays(
    /** How long the sender waits after start, or after a new config, before the first send. */
    val delayToSendOnStart: Duration,
    /** Not read by this sender: the retry policy sets the waits after a failed send. */
    val delayToRetryOnFailure: Duration
)

/*
 * Read-only current config as a StateFlow, replaced through a transform function.
 */
package com.galvofen.analytics.config

import kotlinx.coroutines.flow.StateFlow

interface ConfigRepository {
    val config: StateFlow<A2Config>

    fun updateConfig(update: (A2Config) -> A2Config)
}

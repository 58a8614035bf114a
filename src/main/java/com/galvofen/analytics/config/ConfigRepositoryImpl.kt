/*
 * Holds the config in a MutableStateFlow that starts at A2Config.default and applies each
 * transform atomically.
 */
package com.galvofen.analytics.config

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ConfigRepositoryImpl: ConfigRepository {
    override val config: MutableStateFlow<A2Config> = MutableStateFlow(A2Config.default)

    override fun updateConfig(update: (A2Config) -> A2Config) {
        // update retries on a concurrent change, so the lambda can run more than once.
        config.update { update(it) }
    }
}

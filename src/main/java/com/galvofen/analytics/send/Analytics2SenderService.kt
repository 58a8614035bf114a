/*
 * Starts a background pipeline on construction that drives sending from the current config and
 * send strategy. For each config, it waits the configured start delay and then invokes the latest
 * strategy with that config. A newer config or strategy cancels and replaces the running work.
 * Exceptions are logged and the whole pipeline resubscribes, while Errors are logged and end
 * collection.
 */
package com.galvofen.analytics.send

import com.galvofen.analytics.Analytics2Logger
import com.galvofen.analytics.CoroutineScopeFactory
import com.galvofen.analytics.ErrorLogBuilder
import com.galvofen.analytics.config.ConfigRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class Analytics2SenderService(
    log: Analytics2Logger,
    configRepository: ConfigRepository,
    coroutineScopeFactory: CoroutineScopeFactory,
    sendStrategyProvider: SendStrategyProvider
) {
    init {
        if (log.isEnabled()) log.logDebug("Initializing Analytics2SenderService")
        // The pipeline runs in this scope and lives until the scope is cancelled.
        val scope = coroutineScopeFactory.create(Analytics2SenderService::class.java.simpleName)
        configRepository.config
            .onEach { wbaConfig ->
                log.logDebug("WBA config: $wbaConfig")
            }
            .transformLatest { wbaConfig ->
                delay(wbaConfig.delays.delayToSendOnStart)
                // mapLatest cancels a running strategy invocation when the provider emits a new
                // strategy.
                emitAll(sendStrategyProvider.strategy.mapLatest { strategy ->
                    strategy.invoke(wbaConfig)
                })
            }
            .retryWhen { e, _ ->
                when (e) {
                    is Exception -> {
                        if (log.isEnabled()) {
                            log.logException(e)
                        }
                    }

                    is Error -> {
                        if (log.isEnabled()) {
                            val (error, extras) = ErrorLogBuilder().apply { error(e) }.build()
                            log.logError(error, extras)
                        }
                    }
                }
                // Returning true resubscribes immediately to the config flow, restarting the start
                // delay; returning false for an Error rethrows it and stops the pipeline.
                e is Exception
            }
            .launchIn(scope)
    }
}

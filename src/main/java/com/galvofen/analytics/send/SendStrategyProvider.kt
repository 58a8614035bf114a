package com.galvofen.analytics.send

import com.galvofen.analytics.Analytics2Logger
import com.galvofen.analytics.config.A2Config
import com.galvofen.analytics.event.EventsRepository
import com.galvofen.analytics.network.NetworkAvailabilitySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** While the network is up, stored events are sent as they come; while it is down, they wait. */
class SendStrategyProvider(
    private val eventsRepository: EventsRepository,
    private val analytics2Logger: Analytics2Logger,
    networkAvailabilitySource: NetworkAvailabilitySource,
    private val sendAllAnalyticEventsOperation: SendAllAnalyticEventsOperation,
    private val sendOperationScheduler: SendOperationScheduler,
) {
    fun interface SendStrategy {
        suspend operator fun invoke(config: A2Config)
    }

    private val sendAsStored = SendStrategy { config ->
        // The flow is conflated: events stored during a send make one more round after it.
        eventsRepository.stored.collect {
            if (eventsRepository.count() > 0) {
                sendOperationScheduler.runWithRetry(config) { sendAllAnalyticEventsOperation() }
            }
        }
    }

    private val waitForNetwork = SendStrategy {
        if (analytics2Logger.isEnabled()) analytics2Logger.logDebug("No network: events wait")
    }

    val strategy: Flow<SendStrategy> =
        networkAvailabilitySource.availabilityFlow.map { available -> if (available) sendAsStored else waitForNetwork }
}

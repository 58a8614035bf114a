/*
 * Error handler for the transaction-log result flow: on failure it emits a single Loading result
 * with the flag false to the collector.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.TransactionLogsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun sendTransactionLogsOnError(
    collector: FlowCollector<NetworkResult<TransactionLogsResponse>>,
    cause: Throwable
) {
    collector.emit(NetworkResult.Loading(false))
}

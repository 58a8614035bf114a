/*
 * Emits Loading(true) when the transaction-log flow starts, so collectors see progress before the
 * call's result arrives.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.TransactionLogsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<TransactionLogsResponse>>.sendTransactionLogsOnStart() =
    emit(NetworkResult.Loading(true))

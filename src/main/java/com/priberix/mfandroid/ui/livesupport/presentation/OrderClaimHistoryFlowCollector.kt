/*
 * Stores the fetched claim history details in shared RuleSetHelper state. It then reruns the
 * fragment's order selection step with the last selected order and that order's rule. Loading and
 * errors are forwarded to the fragment.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector

internal class OrderClaimHistoryFlowCollector(private val fragment: LiveSupportFragment):
FlowCollector<NetworkResult<GetClaimHistoryDetailsResponse>> {
    override suspend fun emit(value: NetworkResult<GetClaimHistoryDetailsResponse>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // The details are written before orderItemSelectedProcesses runs, so they are
                // already current when that call starts.
                RuleSetHelper.lastClaimDetails = value.data
                // With no selected order, the details are still stored but nothing further
                // happens.
                RuleSetHelper.lastSelectedOrder?.let { lastSelectedOrder ->
                    fragment.orderItemSelectedProcesses(
                        lastSelectedOrder,
                        RuleSetHelper.lastSelectedOrderRule
                    )
                }

            }
            is NetworkResult.Error -> fragment.showCommonErrorMessage()
        }
    }
}

/*
 * Maps masterpass reward-point results into the view model. On success, createRewardPointUIModel
 * sets the masterpass reward state. An error is sent as a transaction log tagged with the
 * reward-points referrer. Loading is ignored, and thrown exceptions go to
 * MasterpassRewardCatchHandler instead.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.data.mapper.createRewardPointUIModel
import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MasterpassRewardCollector(
    private val model: BasePaymentViewModel
) : FlowCollector<NetworkResult<RewardPointsResponse>> {
    override suspend fun emit(value: NetworkResult<RewardPointsResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // This writes _masterpassRewardState, not _rewardPointsFlow; the catch handler
                // resets the same state.
                model._masterpassRewardState.value =
                    createRewardPointUIModel(value.data)
            }
            is NetworkResult.Error -> {
                // The 3D flag passed is null whenever payWithCardUIModel is null.
                model.sendTransactionLogs(
                    value, model.payWithCardUIModel?.isThreeDPayment,
                    ReferrerUrlType.CHECKOUT_REWARD_POINTS.value
                )
            }
            is NetworkResult.Loading -> {
            }
        }
    }
}

/*
 * Maps reward points responses into the view model's reward points state, logs failures and
 * ignores loading results.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.data.mapper.createRewardPointUIModel
import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RewardPointsCollector(private val model: BasePaymentViewModel) : FlowCollector<NetworkResult<RewardPointsResponse>> {

    override suspend fun emit(value: NetworkResult<RewardPointsResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                model._rewardPointsFlow.value = createRewardPointUIModel(value.data)
            }
            is NetworkResult.Error -> {
                // An error result leaves the previous reward points state in place, unlike a
                // thrown exception handled by RewardPointsCatch. The 3-D payment flag is null when
                // payWithCardUIModel is null.
                model.sendTransactionLogs(
                    value,
                    model.payWithCardUIModel?.isThreeDPayment,
                    ReferrerUrlType.CHECKOUT_REWARD_POINTS.value
                )
            }
            else -> {}
        }
    }
}

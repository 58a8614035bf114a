/*
 * Has the shape of a Flow catch action for the reward points request. On any thrown exception it
 * resets the reward points state to a default RewardPointUIModel, and it neither emits downstream
 * nor rethrows.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class RewardPointsCatch(private val model: BasePaymentViewModel) : suspend (FlowCollector<NetworkResult<RewardPointsResponse>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NetworkResult<RewardPointsResponse>>, e: Throwable) {
        model._rewardPointsFlow.value = RewardPointUIModel()
    }
}

package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class MasterpassRewardCatchHandler(
    private val model: BasePaymentViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<RewardPointsResponse>>, e: Throwable)
    {
        // Any exception resets the masterpass reward to an empty RewardPointUIModel. Nothing is
        // emitted to the collector, so the failure ends here.
        model._masterpassRewardState.value = RewardPointUIModel()
    }
}

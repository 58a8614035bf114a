/*
 * Passes each reward point model to the add card view. Models whose reward usage is not permitted
 * are skipped, so the view keeps its earlier data.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import kotlinx.coroutines.flow.FlowCollector

class RewardPointCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<RewardPointUIModel> {
    override suspend fun emit(rewardPoint: RewardPointUIModel) {
        if (rewardPoint.rewardUsageNotPermitted.not()) {
            fragment.binding.addCardView.setRewardPointsData(rewardPoint)
        }
    }
}

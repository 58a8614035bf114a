/*
 * For each reward point model, builds the fragment's adapter from it and then stores its point
 * list in the view model. A null list is stored as an empty list.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import kotlinx.coroutines.flow.FlowCollector

class RewardPointListCollector (private val fragment: NewPaymentFragment) :
    FlowCollector<RewardPointUIModel> {
    override suspend fun emit(rewardPoint: RewardPointUIModel) {
        fragment.createAdapter(rewardPoint)
        fragment.viewModel.setPointList(rewardPoint.rewardPointList.orEmpty())
    }
}

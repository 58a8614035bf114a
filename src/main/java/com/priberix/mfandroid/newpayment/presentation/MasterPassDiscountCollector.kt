/*
 * Stores the detail text of each non-null discount info on the fragment, then hands the whole
 * object to the add-card view's setMasterPassDiscountBadge; null emissions are skipped.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.PaymentInstantDiscountInfoDto
import kotlinx.coroutines.flow.FlowCollector

class MasterPassDiscountCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<PaymentInstantDiscountInfoDto?> {
    override suspend fun emit(value: PaymentInstantDiscountInfoDto?) {
        value?.let {
            fragment.masterpassDiscountDesc = value.campaignInfoDetailText
            fragment.binding.addCardView.setMasterPassDiscountBadge(value)
        }

    }
}

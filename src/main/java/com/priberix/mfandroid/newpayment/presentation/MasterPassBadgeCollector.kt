/*
 * Applies instant-discount info to the fragment's MasterPass discount badge: it stores the detail
 * text on the fragment, then sets the badge's visibility and text. Null emissions leave both the
 * badge and the stored text unchanged.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import com.priberix.mfandroid.newpayment.domain.model.PaymentInstantDiscountInfoDto
import kotlinx.coroutines.flow.FlowCollector

class MasterPassBadgeCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<PaymentInstantDiscountInfoDto?> {
    override suspend fun emit(value: PaymentInstantDiscountInfoDto?) {
        value?.let {
            fragment.masterpassDiscountDesc = value.campaignInfoDetailText
            fragment.binding.uiPaymentLogin0CreditCard.paymentMasterPassInstantDiscountBadgeTV.visibility =
                if (value.campaignInfoShow == true) View.VISIBLE else View.GONE
            fragment.binding.uiPaymentLogin0CreditCard.paymentMasterPassInstantDiscountBadgeTV.text =
                value.campaignInfoText
        }
    }

}

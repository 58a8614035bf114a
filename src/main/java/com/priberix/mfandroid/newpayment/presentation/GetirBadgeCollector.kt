/*
 * Passes the three Getir Para flags from each badge model to the fragment, which decides how the
 * feature is shown.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirBadgeUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetirBadgeCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<GetirBadgeUIModel> {
    override suspend fun emit(value: GetirBadgeUIModel) {
        fragment.showGetirParaFeature(
            value.getirParaPaymentActive,
            value.getirPhoneNumberExist,
            value.fullGetirParaUsable
        )
    }
}

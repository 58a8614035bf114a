package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import java.io.Serializable

/**
 * The benefit screen's result: the request to apply and the coupons picked, with whether they were
 * picked on the coupon tab.
 */
data class BenefitCallBackModel(
    val benefitRequest: BenefitRequest? = null,
    val selectedCoupons: List<Long?>? = null,
    val couponTabSelected: Boolean = false,
) : Serializable

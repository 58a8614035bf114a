/*
 * Serializable payment input: a benefit request, optional address ids and address text.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class PaymentData(
    var benefitRequest: BenefitRequest = BenefitRequest(),
    var billingAddressId: Long? = null,
    var shipmentAddressId: Long? = null,
    var shipmentPaymentOptionIdList: String? = null,
    var addressTitle: String? = null,
    var address: String? = null
) : Serializable

/*
 * Carries an optional benefit result, an optional address result and a payment-return flag, false
 * by default, as one serializable value.
 */
package com.priberix.mfandroid.mdomains.dto.cart

import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.benefit.BenefitResultModel
import java.io.Serializable

data class BasketReturnModel(
    var benefitResultModel: BenefitResultModel? = null,
    var addressResultModel: AddressResultModel? = null,
    var isReturnFromPayment: Boolean = false

) : Serializable

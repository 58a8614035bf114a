/*
 * Holds payment parameters as an immutable value whose fields are all nullable and defaulted, so
 * it can be built from partial data.
 */
package com.priberix.mfandroid.newpayment.domain.model

import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, which also needs any
 * ShoppingCartAmountInfoDTO or PaymentInstantDiscountInfoDto that is set to be serializable.
 * Booleans default to false and the Double to 0.0, yet null is still allowed, so readers must
 * handle both.
 */
data class ParametersResponse(
    val shoppingCartAmountInfo: ShoppingCartAmountInfoDTO? = null,
    val totalRewardAmount: String? = null,
    val forceMasterPass3d: Boolean? = false,
    val hasRewardOption: Boolean? = false,
    val masterpassMacroMerchantId: String? = null,
    val dalsaLioSessionId: String? = null,
    val securePaymentForced: Boolean? = false,
    val securedPaymentAvailable: Boolean? = false,
    val creditCartAvailable: Boolean? = false,
    val payWithoutBankTransaction: Boolean? = false,
    val debitCard: Boolean? = false,
    val cvvRequiredForMasterPass: Boolean? = false,
    val securePayment: Boolean? = false,
    val paymentInstantDiscountInfoDto: PaymentInstantDiscountInfoDto? = null,
    val getirParaAmount: Double? = 0.0,
    val hasGetirPhoneNumberExist: Boolean? = false,
    val fullGetirParaUsable: Boolean? = false,
) : Serializable

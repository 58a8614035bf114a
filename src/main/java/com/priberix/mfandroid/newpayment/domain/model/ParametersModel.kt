/*
 * Holds payment flags and amounts as an immutable data class whose every field has a default, so
 * it can be built from any subset of named arguments and compared or copied field by field.
 */
package com.priberix.mfandroid.newpayment.domain.model

/**
 * Each Boolean flag defaults to false but still accepts null, so readers must handle null apart
 * from false.
 */
data class ParametersModel(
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
    val getirParaAmount: Double? = null,
    val hasGetirPhoneNumberExist: Boolean? = false
) : Parameters()

/*
 * Gathers the option groups, agreements, MasterPass values and payment flags into one Serializable
 * model. Only the list of option groups must be passed.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import com.priberix.mfandroid.mdomains.dto.payment.BinNumberValidationData
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassValues
import java.io.Serializable
import java.util.HashMap

data class PaymentOptionsMainUIModel(
    val otherPaymentOptionsUIModelList: List<OtherPaymentOptionsMainUIModel>,
    val agreements: HashMap<String, String>? = null,
    val masterpassValues: MasterPassValues? = null,
    val isMasterPassAvailable: Boolean? = false,
    val payWithoutBankTransaction: Boolean? = false,
    val getirParaPaymentActive: Boolean? = false,
    val fullGetirParaUsable: Boolean? = false,
    val binNumberValidationData : BinNumberValidationData? = null
) : Serializable

/*
 * Holds the payment options payload, with its Masterpass values, agreement texts and card-related
 * flags, as a Java-serializable data class.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import com.priberix.mfandroid.mdomains.dto.payment.BinNumberValidationData
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassValues
import java.io.Serializable
import java.util.HashMap

/**
 * Every property is nullable and has a default, so an instance can be built from partial data; the
 * Boolean flags start false but can still be null.
 */
data class PaymentOptionsResponse(
    val paymentOptions: List<PaymentOptions?>? = null,
    val masterpassValues: MasterPassValues? = null,
    val agreements: HashMap<String, String>? = null,
    val scanCardAvailable: Boolean? = false,
    val creditCardPointQueryAvailable: Boolean? = false,
    val getirParaPaymentActive: Boolean? = false,
    val fullGetirParaUsable: Boolean? = false,
    val binNumberValidationData: BinNumberValidationData? = null
) : Serializable

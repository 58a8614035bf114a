/*
 * Holds the payment-page data for one order as a single immutable value: amount totals, per-method
 * availability and captcha flags, MasterPass settings and loan options, message and agreement
 * maps, and a payment detail. Every property is nullable, so an absent value arrives as null and
 * each reader picks its own default. As a Serializable data class it gets value-based equals,
 * hashCode and copy, and can be written with Java serialization.
 */
package com.priberix.mfandroid.newpayment.domain.model

import com.priberix.mfandroid.mdomains.dto.result.order.MasterPassLoanOption
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null property value, including list
 * and map contents, is itself serializable at runtime; otherwise writing throws
 * NotSerializableException. Each Boolean? flag has three states, so null differs from false.
 */
data class OrderDetailResponse(
    val shoppingCartAmountInfo: ShoppingCartAmountInfoDTO?,
    val isPayWithoutBankTransaction: Boolean?,
    val isCreditCartAvailable: Boolean?,
    val isBkmAvailable: Boolean?,
    val isSecuredPaymentAvailable: Boolean?,
    val isScanCardAvailable: Boolean?,
    val isSecurePaymentForced: Boolean?,
    val isThreeDChecked: Boolean?,
    val isGarantiPayAvailable: Boolean?,
    val isOtpMsisdn: Boolean?,
    val isMasterPassAvailable: Boolean?,
    val forceMasterPass3d: Boolean?,
    val isAkbankDirektAvailable: Boolean?,
    val isGarantiLoanAvailable: Boolean?,
    val isPaycellAvailable: Boolean?,
    val isIsbankPayAvailable: Boolean?,
    val isComPayAvailable: Boolean?,
    val isFibaBankAvailable: Boolean?,
    val isYkbPayAvailable: Boolean?,
    val isMasterPassLoanAvailable: Boolean?,
    val akbankdirektCaptchaAvailable: Boolean?,
    val compayCaptchaAvailable: Boolean?,
    val fibabankCaptchaAvailable: Boolean?,
    val isbankpayCaptchaAvailable: Boolean?,
    val masterPassMsisdn: String?,
    val masterPassLoanOptions: List<MasterPassLoanOption>?,
    val dalsaLioSessionId: String?,
    val paymentMessages: Map<String, String>?,
    val paymentInfoMessage: String?,
    val totalRewardAmount: String?,
    val paymentType: String?,
    val masterPassClientId: String?,
    val masterPassMacroMerchantId: String?,
    val masterPassUrl: String?,
    val agreements: HashMap<String, String>?,
    val paymentDetail: PaymentDetailModel?
) : Serializable

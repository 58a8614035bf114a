/*
 * Builds the request models for checkout start, contracts, MasterPass checkout, card payment and
 * full getirPara payment from presentation-side data. Every builder reads the billing and shipment
 * addresses from the shared PaymentData. Coupon ids come from its BenefitRequest and are parsed
 * with toLongOrNull, so a non-numeric id becomes null instead of throwing. Both ids are also
 * gathered into selectedCoupons by createSelectedCoupons. Card details are wrapped in a
 * CreditCardPaymentModel, and the contract builder turns the PaymentType enum into an agreement
 * string. generateRewardFor3dSecure flattens rewards into one delimited string whose shape depends
 * on a client flag.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.CardInfoModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartRequestModel
import com.priberix.mfandroid.newpayment.domain.model.ContractRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CreditCardPaymentModel
import com.priberix.mfandroid.newpayment.domain.model.InstantPayContext
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.PaymentRequestModel
import com.priberix.mfandroid.newpayment.domain.model.RewardModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.PaymentFullGetirRequestModel
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartRequestModel
import com.priberix.mfandroid.nonbir.NApplication

/**
 * Only guestModel and paymentType have no default, so callers must pass them, possibly as null.
 * sendPromotionalMail is read from guestModel, while isSendPromotionalMail comes from the
 * parameter. Both are set independently, and neither overrides the other.
 */
fun createCheckoutStartRequestObject(
    paymentData: PaymentData? = null,
    guestModel: GuestModel?,
    paymentType: String?,
    deviceType: String? = null,
    instantPayContext: InstantPayContext? = null,
    bankIca: String? = null,
    acquirerId: String? = null,
    guestMail: String? = null,
    isSendPromotionalMail: Boolean? = null,
    platformKey: String? = null,
    shipmentPaymentOptionIdList: String? = null,
) = CheckoutStartRequestModel(
    bankIca = bankIca,
    billingAddressId = paymentData?.billingAddressId,
    buyerCouponId = paymentData?.benefitRequest?.buyerCouponId?.toLongOrNull(),
    cartCouponId = paymentData?.benefitRequest?.cartCouponId?.toLongOrNull(),
    deviceType = deviceType,
    guestEmail = guestMail,
    instantPayContext = instantPayContext,
    paymentType = paymentType,
    platformKey = platformKey,
    selectedCoupons = createSelectedCoupons(paymentData?.benefitRequest),
    sendPromotionalMail = guestModel
        ?.isSendPromotionalMail,
    shipmentAddressId = paymentData?.shipmentAddressId,
    useAllPoints = paymentData?.benefitRequest?.isUseAllPoints,
    acquirerId = acquirerId,
    isSendPromotionalMail = isSendPromotionalMail,
    shipmentPaymentOptionIdList = shipmentPaymentOptionIdList,
)

/**
 * email and guestEmail both take the guest model's email. The payment type goes through
 * getAgreementPaymentType, so a null type is sent as "CREDITCARD".
 */
fun createContractRequestObject(
    paymentData: PaymentData?,
    paymentType: PaymentType?,
    guestModel: GuestModel?,
    shipmentPaymentOptionIdList: String? = null,
    platformKey: String? = null,
    creditCardPaymentModel: CreditCardPaymentModel? = null,
    getirPara: Double? = null,
) = ContractRequestModel(
    billingAddressId = paymentData?.billingAddressId,
    buyerCouponId = paymentData?.benefitRequest?.buyerCouponId?.toLongOrNull(),
    cartCouponId = paymentData?.benefitRequest?.cartCouponId?.toLongOrNull(),
    creditCardPayment = creditCardPaymentModel,
    email = guestModel?.email,
    guestEmail = guestModel?.email,
    paymentType = getAgreementPaymentType(paymentType),
    platformKey = platformKey,
    selectedCoupons = createSelectedCoupons(paymentData?.benefitRequest),
    shipmentAddressId = paymentData?.shipmentAddressId,
    shipmentPaymentOptionIdList = shipmentPaymentOptionIdList,
    getirPara = getirPara,
)

/**
 * installment is the only parameter without a default. rewards is copied with toList, so later
 * changes to the caller's list do not reach the request.
 */
fun createMasterPassCheckoutStartRequestModel(
    createSession: Boolean? = null,
    paymentData: PaymentData? = null,
    instantPayContext: InstantPayContext? = null,
    cardHash: String? = null,
    installment: Int?,
    cardNumber: String? = null,
    threeDSecure: Boolean? = null,
    guestMail: String? = null,
    isSendPromotionalMail: Boolean? = null,
    platformKey: String? = null,
    shipmentPaymentOptionIdList: String? = null,
    getirPara: Double? = null,
    msisdn: String? = null,
    rewards: List<RewardModel>? = null,
) = MasterPassCheckoutStartRequestModel(
    cardHash = cardHash,
    selectedCoupons = createSelectedCoupons(paymentData?.benefitRequest),
    createSession = createSession,
    shipmentAddressId = paymentData?.shipmentAddressId,
    installment = installment,
    cardNumber = cardNumber,
    billingAddressId = paymentData?.billingAddressId,
    threeDSecure = threeDSecure,
    instantPayContext = instantPayContext,
    buyerCouponId = paymentData?.benefitRequest?.buyerCouponId?.toLongOrNull(),
    cartCouponId = paymentData?.benefitRequest?.cartCouponId?.toLongOrNull(),
    guestEmail = guestMail,
    isSendPromotionalMail = isSendPromotionalMail,
    platformKey = platformKey,
    shipmentPaymentOptionIdList = shipmentPaymentOptionIdList,
    getirPara = getirPara,
    msisdn = msisdn,
    rewards = rewards?.toList(),
)

/**
 * Unlike the other builders, both address ids are passed through toInt(). creditCardPayment is
 * null when payWithCardUIModel is null. usedRewards defaults to an empty list, not null.
 */
fun createPaymentRequestModel(
    createSession: Boolean? = null,
    paymentData: PaymentData? = null,
    payWithCardUIModel: PayWithCardUIModel? = null,
    paymentTypeName: String? = null,
    usedRewards: List<RewardModel>? = listOf(),
    installment: Int? = null,
    threeDSecure: Boolean? = null,
    instantPayContext: InstantPayContext? = null,
    guestMail: String? = null,
    isSendPromotionalMail: Boolean? = null,
    platformKey: String? = null,
    shipmentPaymentOptionIdList: String? = null,
    getirPara: Double? = null,
) = PaymentRequestModel(
    billingAddressId = paymentData?.billingAddressId?.toInt(),
    buyerCouponId = paymentData?.benefitRequest?.buyerCouponId?.toLongOrNull(),
    cartCouponId = paymentData?.benefitRequest?.cartCouponId?.toLongOrNull(),
    createSession = createSession,
    creditCardPayment = createCreditCardPaymentModel(
        payWithCardUIModel = payWithCardUIModel,
        usedRewards = usedRewards,
        installment = installment,
        threeDSecure = threeDSecure,
    ),
    guestEmail = guestMail,
    instantPayContext = instantPayContext,
    paymentType = paymentTypeName,
    platformKey = platformKey,
    selectedCoupons = createSelectedCoupons(paymentData?.benefitRequest),
    shipmentAddressId = paymentData?.shipmentAddressId?.toInt(),
    isSendPromotionalMail = isSendPromotionalMail,
    shipmentPaymentOptionIdList = shipmentPaymentOptionIdList,
    getirPara = getirPara,
)

/**
 * platformKey is not a parameter here; it is always read from NApplication.recoSessionId when the
 * request is built. Both email fields come from the guest model.
 */
fun createPayWithFullGetirParaRequestObject(
    paymentData: PaymentData?,
    guestModel: GuestModel?,
    getirPara: Double? = null,
    isSendPromotionalMail: Boolean? = null,
    shipmentPaymentOptionIdList: String? = null,
) = PaymentFullGetirRequestModel(
    billingAddressId = paymentData?.billingAddressId,
    buyerCouponId = paymentData?.benefitRequest?.buyerCouponId?.toLongOrNull(),
    cartCouponId = paymentData?.benefitRequest?.cartCouponId?.toLongOrNull(),
    guestEmail = guestModel?.email,
    email = guestModel?.email,
    getirPara = getirPara,
    platformKey = NApplication.recoSessionId,
    selectedCoupons = createSelectedCoupons(paymentData?.benefitRequest),
    shipmentAddressId = paymentData?.shipmentAddressId,
    sendPromotionalMail = isSendPromotionalMail,
    shipmentPaymentOptionIdList = shipmentPaymentOptionIdList,
)

/**
 * Cart coupon first, then buyer coupon, each added only if it parses as a Long. For example,
 * cartCouponId "12" and buyerCouponId "x" give [12]. Equal ids are both added, so "7" and "7" give
 * [7, 7].
 */
fun createSelectedCoupons(benefitRequest: BenefitRequest?): List<Long> {
    benefitRequest?.let {
        return mutableListOf<Long>().apply {
            it.cartCouponId?.toLongOrNull()?.let { id ->
                add(id)
            }
            it.buyerCouponId?.toLongOrNull()?.let { id ->
                add(id)
            }
        }
    }
    // A null BenefitRequest yields an empty list, never null.
    return emptyList()
}

/**
 * Returns null without card details, and installment, rewards and threeDSecure are then discarded.
 * Otherwise the card fields are copied as-is into a CardInfoModel.
 */
private fun createCreditCardPaymentModel(
    payWithCardUIModel: PayWithCardUIModel?,
    usedRewards: List<RewardModel>?,
    installment: Int?,
    threeDSecure: Boolean?,
): CreditCardPaymentModel? {
    payWithCardUIModel?.let {
        return CreditCardPaymentModel(
            cardInfo = CardInfoModel(
                cardHolderName = it.cardHolderFullName,
                cardNumber = it.cardNumber,
                cvc = it.cvcNumber,
                expireMonth = it.expireMonth,
                expireYear = it.expireYear,
            ),
            installment = installment,
            rewards = usedRewards?.toList(),
            threeDSecure = threeDSecure,
        )
    }
    return null
}

/**
 * Maps the enum to the string the agreement request expects. Some strings differ from the enum
 * name, such as AKBANK becoming "AKBANKDIREKT" and GARANTI becoming "GARANTIPAY". MASTERPASS and
 * MASTERPASS_LOAN share "MASTERPASS", and null or any unlisted type falls back to "CREDITCARD".
 */
private fun getAgreementPaymentType(paymentType: PaymentType?): String {
    return when (paymentType) {
        null -> "CREDITCARD"
        PaymentType.CREDITCARD -> "CREDITCARD"
        PaymentType.PAYCELL -> "PAYCELL"
        PaymentType.BKM -> "BKM"
        PaymentType.BKMEXPRESS -> "BKMEXPRESS"
        PaymentType.AKBANK -> "AKBANKDIREKT"
        PaymentType.FIBABANK -> "FIBABANK"
        PaymentType.GARANTI_LOAN -> "GARANTILOAN"
        PaymentType.GARANTI -> "GARANTIPAY"
        PaymentType.ISBANK -> "ISBANKPAY"
        PaymentType.COMPAY -> "COMPAY"
        PaymentType.YKBPAY -> "YKBPAY"
        PaymentType.MASTERPASS, PaymentType.MASTERPASS_LOAN -> "MASTERPASS"
        else -> "CREDITCARD"
    }
}

/**
 * Each reward becomes "amount#alias", with "#true" or "#false" added when the payment hub is
 * active, and entries are joined by "_". For example, amounts printing as "5.0" and "2.5" with
 * aliases "a" and "b" and the hub off give "5.0#a_2.5#b". An empty list gives "".
 */
fun generateRewardFor3dSecure(rewardList: List<RewardModel>): String {
    val stringBuilder = StringBuilder()
    for (index in rewardList.indices) {
        stringBuilder.append(
            rewardList[index].amount.toString(),
        )
        stringBuilder.append("#")
        stringBuilder.append(
            rewardList[index].alias,
        )
        if (ClientManager.clientData.isPaymentHubActive) {
            // Only an explicit true writes "#true"; a null specialReward is written as "#false".
            if (rewardList[index].specialReward == true) {
                stringBuilder.append("#true")
            } else {
                stringBuilder.append("#false")
            }
        }
        // The separator is added only between entries, so the string has no trailing "_".
        if (index < rewardList.size - 1) {
            stringBuilder.append("_")
        }
    }
    return stringBuilder.toString()
}

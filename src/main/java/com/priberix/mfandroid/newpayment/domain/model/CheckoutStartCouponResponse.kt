/*
 * Holds the result of starting a checkout with coupons: order identity, completion flags, messages
 * for the result screen, coupons, analytics payloads and delivery and address details. It only
 * carries data and has no behaviour beyond what a data class generates. It implements
 * Serializable, so it can be passed through Java serialization.
 */
package com.priberix.mfandroid.newpayment.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModel
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.order.OrderAddressResponse
import com.priberix.mfandroid.mdomains.dto.recommendation.PaymentResultRecommendationDTO
import com.priberix.mfandroid.mdomains.dto.result.order.DeliveryPointDetail
import java.io.Serializable

/**
 * Every property is nullable, yet most default to an empty string, false or an empty list, so
 * readers must treat both null and the default as "absent". couponList has no default and must
 * always be passed explicitly, even as null.
 */
@StabilityInferred(parameters = 0)
data class CheckoutStartCouponResponse(
    val orderNumber: String? = "",
    val created: Boolean? = false,
    val done: Boolean? = false,
    val pnr: String? = "",
    val buyerEmail: String? = "",
    val cartSize: Int? = null,
    val successMessage: String? = "",
    val securityMessage: String? = "",
    val newCustomer: Boolean? = false,
    val harvesterAnalytics: HarvesterAnalyticsDTO? = null,
    val orderResultTitle: String? = "",
    val detailMessage: String? = "",
    val deliveryPointDetails: List<DeliveryPointDetail>? = emptyList(),
    val waitingPayment: Boolean? = false,
    val recommendationResult: PaymentResultRecommendationDTO? = null,
    val infoMessage: String? = "",
    val guestBeMemberInfoMessage: String? = "",
    val guestAutomatedCouponInfoMessage: String? = "",
    val couponList: List<CouponModel>?,
    val automatedCouponInfoMessage: String? = "",
    val guestToken: String? = "",
    val paymentErrorMessage: String? = "",
    val hostMessage: String? = "",
    val isHostMessageBold: Boolean? = false,
    val googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO? = null,
    val campaignExist: Boolean? = false,
    val success: Boolean? = false,
    val orderAddresses: OrderAddressResponse? = null
) : Serializable

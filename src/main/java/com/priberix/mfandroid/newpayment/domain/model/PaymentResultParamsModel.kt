/*
 * Holds the values for a payment result as one immutable data object that Java serialization can
 * write. Every property is nullable but has a default: text fields start empty, flags false, lists
 * empty, and cartSize and the DTO references null, so callers pass only what they know.
 */
package com.priberix.mfandroid.newpayment.domain.model

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.order.OrderAddressResponse
import com.priberix.mfandroid.mdomains.dto.recommendation.PaymentResultRecommendationDTO
import com.priberix.mfandroid.mdomains.dto.result.order.PaymentResultDeliveryPoints
import java.io.Serializable

/**
 * A default applies only when an argument is omitted, so an explicit null is stored and readers
 * must still null-check. Serializing throws NotSerializableException if any non-null nested DTO or
 * list element is not Serializable.
 */
data class PaymentResultParamsModel(
    val cartSize: Int? = null,
    val orderNumber: String? = "",
    val new_customer: Boolean? = false,
    val orderResultTitle: String? = "",
    val waitingPayment: Boolean? = false,
    val hasSpecialOrSameDayDeliveryShipment: Boolean? = false,
    val automatedCouponInfoMessage: String? = "",
    val successMessage: String? = "",
    val recommendationResult: PaymentResultRecommendationDTO? = null,
    val deliveryPointDetails: List<PaymentResultDeliveryPoints>? = emptyList(),
    val couponList: List<Map<String, String>>? = emptyList(),
    val harvesterAnalytics: HarvesterAnalyticsDTO? = null,
    val googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO? = null,
    val detailMessage: String? = "",
    val orderAddresses: OrderAddressResponse? = null,
    val isCampaignExist: Boolean? = false,
    val securityMessage: String? = "",
    val paymentErrorMessage: String? = "",
    val hostMessage: String? = "",
    val isHostMessageBold: Boolean? = false,
    val isSuccess: Boolean? = false,
    val infoMessage: String? = "",
    // Set for a quick commerce order, whose result page leaves out the delivery info.
    val isQuickComPaymentOrder: Boolean? = false
) : Serializable

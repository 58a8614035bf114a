/*
 * Builds the OrderResponse from either a checkout-complete response plus analytics data or a
 * coupon checkout-start response. Both functions start from an empty OrderResponse and set the
 * analytics and success flag. They copy the result fields only when the source is present, turning
 * null booleans into false and a null cart size into 0.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.mdomains.dto.result.order.OrderResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse

/**
 * Analytics come from the separate argument and the other fields from paymentResultParams; when
 * that is null, only googleAnalytics and isSuccess are set.
 */
fun generateOrderResponse(
    googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO?,
    checkoutCompleteResponse: CheckoutCompleteResponse?
): OrderResponse {
    val orderResponse = OrderResponse()
    orderResponse.apply {
        googleAnalytics = googleAnalyticsOrderDTO
        isSuccess = checkoutCompleteResponse?.success ?: false
        checkoutCompleteResponse?.paymentResultParams?.let {
            cartSize = it.cartSize ?: 0
            orderNumber = it.orderNumber
            orderResultTitle = it.orderResultTitle
            isWaitingPayment = it.waitingPayment ?: false
            hasSpecialOrSameDayDeliveryShipment = it.hasSpecialOrSameDayDeliveryShipment ?: false
            successMessage = it.successMessage
            recommendationResult = it.recommendationResult
            paymentSuccessDeliveryPointDetails = it.deliveryPointDetails
            harvesterAnalytics = it.harvesterAnalytics
            detailMessage = it.detailMessage
            // orderAddress keeps only the address text, empty when it is missing, while
            // orderAddresses below keeps the whole object.
            orderAddress = it.orderAddresses?.address.orEmpty()
            isCampaignExist = it.isCampaignExist ?: false
            securityMessage = it.securityMessage
            // Overwrites the flag set from the outer response, so the params value wins whenever
            // paymentResultParams exists; for example, success true with params isSuccess null
            // ends as false.
            isSuccess = it.isSuccess ?: false
            infoMessage = it.infoMessage
            paymentErrorMessage = it.paymentErrorMessage
            hostMessage = it.hostMessage
            hostMessageBold = it.isHostMessageBold
            couponList = it.couponList
            orderAddresses = it.orderAddresses
        }
    }
    return orderResponse
}

/**
 * Here every field, analytics included, comes from the one coupon response. Delivery points go to
 * deliveryPointDetails instead of paymentSuccessDeliveryPointDetails, and no coupon list, address
 * text or same-day flag is set.
 */
fun generateOrderResponse(checkoutCouponResponse: CheckoutStartCouponResponse?): OrderResponse {
    val orderResponse = OrderResponse()
    orderResponse.apply {
        googleAnalytics = checkoutCouponResponse?.googleAnalyticsOrderDTO
        isSuccess = checkoutCouponResponse?.success ?: false
        checkoutCouponResponse?.let {
            cartSize = it.cartSize ?: 0
            orderNumber = it.orderNumber
            orderResultTitle = it.orderResultTitle
            isWaitingPayment = it.waitingPayment ?: false
            successMessage = it.successMessage
            recommendationResult = it.recommendationResult
            deliveryPointDetails = it.deliveryPointDetails
            harvesterAnalytics = it.harvesterAnalytics
            detailMessage = it.detailMessage
            isCampaignExist = it.campaignExist ?: false
            securityMessage = it.securityMessage
            // Repeats the assignment made before the let block; both read the same success field.
            isSuccess = it.success ?: false
            infoMessage = it.infoMessage
            paymentErrorMessage = it.paymentErrorMessage
            hostMessage = it.hostMessage
            hostMessageBold = it.isHostMessageBold
            orderAddresses = it.orderAddresses
        }
    }

    return orderResponse
}

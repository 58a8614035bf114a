package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse

/**
 * Builds the basket's benefit requests from the cart.
 */
class BasketHelper {

    /**
     * One picked coupon of each kind goes into the request: a picked id that the cart applied as
     * its buyer coupon stays the buyer coupon, any other picked id is sent as the cart coupon. A
     * kind with no pick is sent empty, as an unselected coupon is.
     */
    fun prepareQueryParamsForCoupon(
        shoppingCart: ShoppingCartResponse,
        selectedCoupons: List<Long?>?,
    ): BenefitRequest {
        val picked = selectedCoupons.orEmpty().filterNotNull()
        val appliedBuyerCouponId = shoppingCart.appliedCoupons?.buyerCouponId
        return BenefitRequest(
            cartCouponId = picked.firstOrNull { it != appliedBuyerCouponId }?.toString() ?: "",
            buyerCouponId = picked.firstOrNull { it == appliedBuyerCouponId }?.toString() ?: "",
        )
    }
}

/*
 * Lists the message outcomes to show: a generic error, a coupon limit, or an earned seller coupon.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.productreview.domain.model.SellerCoupon

sealed class MessageState {
    data object Error : MessageState()
    data object CouponLimit : MessageState()
    data class CouponEarned(val sellerCoupon: SellerCoupon) : MessageState()
}

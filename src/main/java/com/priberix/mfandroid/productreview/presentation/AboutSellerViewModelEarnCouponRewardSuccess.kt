/*
 * Handles a coupon-reward response: on success it marks the matching coupon as not issuable in the
 * coupon list and emits CouponEarned; a false or null success flag emits CouponLimit instead.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.productreview.domain.model.CouponRewardResponse
import com.priberix.mfandroid.productreview.domain.model.SellerCoupon

import kotlinx.coroutines.flow.update

internal suspend fun AboutSellerViewModel.onCouponReward(
    response: CouponRewardResponse,
    sellerCoupon: SellerCoupon,
) {
    if (response.success == true) {
        val couponArrayList = couponListState.value?.toMutableList()
        // Matching uses equals; when no coupon matches or the list state is null, CouponEarned is
        // still emitted.
        val couponIndex = couponArrayList?.indexOf(sellerCoupon) ?: -1
        if (couponIndex >= 0) {
            couponArrayList
                ?.set(
                    couponIndex,
                    sellerCoupon.copy(issuable = false),
                )
        }
        couponArrayList?.let { list -> _couponListState.update { list } }
        _messageState.tryEmit(MessageState.CouponEarned(sellerCoupon))
    } else {
        _messageState.tryEmit(MessageState.CouponLimit)
    }
}

/*
 * Defines a closed set of results: an informational message, a fetched benefit list, a created
 * coupon, and a loading flag, which a `when` over this type can handle exhaustively.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponListItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import java.util.ArrayList

sealed class BenefitCouponState {

    /**
     * Either field may carry the message. Both default to null, so an instance with no message at
     * all is allowed.
     */
    data class ShowInformation(
        val messageId: Int? = null,
        val message: String? = null
    ) : BenefitCouponState()

    /**
     * Both lists are required, while the point balance and the raw response may be null.
     */
    data class SuccessFetchBenefitList(
        val myCouponList: ArrayList<BenefitCouponListItemModel>,
        val ucUcList: ArrayList<BenefitCouponListItemModel>,
        val pointBalanceInfo: PointBalanceCouponInfoResponseDTO?,
        val response: NBenefitsResponse?,
    ) : BenefitCouponState()

    data class SuccessCreateUcUcCoupon(val pointBalanceInfo: PointBalanceCouponInfoResponseDTO?) :
        BenefitCouponState()

    data class Loading(val isLoading: Boolean) : BenefitCouponState()
}

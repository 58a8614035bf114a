/*
 * Wraps the required category tab lists and a new-signup message that may be null.
 */
package com.priberix.mfandroid.model.couponcenter

data class CouponCenterCategoryResponse(
    val couponCenterCategoryList: CouponCenterCategoryListModel,
    val newSignupMessage: NewSignupMessageModel?,
)

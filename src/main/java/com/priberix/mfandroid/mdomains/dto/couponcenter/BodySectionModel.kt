/*
 * Holds one labelled body section: its coupon list, which may be null, plus paging state.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

data class BodySectionModel(
    val label: String,
    val couponList: List<CouponModel>?,
    val pagingModel: CouponCenterPagingModel
)

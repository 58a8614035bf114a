/*
 * Holds a labelled coupon list, which may be null, together with its paging state.
 */
package com.priberix.mfandroid.model.couponcenter

data class BodySectionModel(
    val label: String,
    val couponList: List<CouponModel>?,
    val pagingModel: PagingModel
)

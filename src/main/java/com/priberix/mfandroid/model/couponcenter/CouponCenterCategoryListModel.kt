/*
 * Pairs parent and sub tab lists, either of which may be null.
 */
package com.priberix.mfandroid.model.couponcenter

data class CouponCenterCategoryListModel(
    val parentTabList: List<ParentTabModel>?,
    val subTabList: List<SubTabModel>?
)

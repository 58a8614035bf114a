/*
 * Pairs the parent tab list with the sub-tab list; either list may be null.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

data class CouponCenterCategoryListModel(
    val parentTabList: List<ParentTabModel>?,
    val subTabList: List<SubTabModel>?
)

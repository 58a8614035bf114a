/*
 * Read-only voucher criteria listing with a title, type, nullable groups list and fallback
 * message.
 */
package com.priberix.mfandroid.model.couponcenter

/**
 * Only includedCategories has a default (false); every other field must be passed.
 */
data class VoucherApplyingCriteriaListing(
    val includedCategories: Boolean = false,
    val messageIfNoApplyingCriteria: String,
    val notEmpty: Boolean,
    val title: String,
    val voucherApplyingCriteriaListingGroups: List<VoucherApplyingCriteriaListingGroupsModel>?,
    val voucherApplyingType: String
)

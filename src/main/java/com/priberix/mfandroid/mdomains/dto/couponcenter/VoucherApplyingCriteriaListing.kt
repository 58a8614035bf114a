/*
 * Serializable voucher criteria listing with optional groups, which decides from its category flag
 * and applying type whether its link is enabled.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class VoucherApplyingCriteriaListing(
    val includedCategories: Boolean = false,
    val messageIfNoApplyingCriteria: String,
    val notEmpty: Boolean,
    val title: String,
    val voucherApplyingCriteriaListingGroups: List<VoucherApplyingCriteriaListingGroupsModel>?,
    val voucherApplyingType: String,
    val highlightedCategories: String?
) : Serializable {

    fun isEnableLink(): Boolean {

        // True when includedCategories is set, or when the type is exactly CATEGORY_AND_SELLER;
        // for example, false with SELLER gives false.
        return if ((!includedCategories && voucherApplyingType == "CATEGORY_AND_SELLER")) {
            true
        } else if (includedCategories) {
            true
        } else {
            false
        }
    }
}

/*
 * Top of a serializable three-level tree: the listing holds groups, each group holds items, and
 * every field has a default.
 */
package com.priberix.mfandroid.mdomains.dto.voucher

import java.io.Serializable

data class VoucherApplyingCriteriaListingDTO(
    val title: String? = null,
    val messageIfNoApplyingCriteria: String? = null,
    val includedCategories: Boolean = false,
    val voucherApplyingType: String? = null,
    val voucherApplyingCriteriaListingGroups: List<VoucherApplyingCriteriaListingItemGroupDTO>? = emptyList()
) : Serializable

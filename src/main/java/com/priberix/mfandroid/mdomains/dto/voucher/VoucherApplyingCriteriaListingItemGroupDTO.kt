/*
 * Middle level of the listing tree: one labeled, linked group with its items; that list defaults
 * to empty but may be null.
 */
package com.priberix.mfandroid.mdomains.dto.voucher

import java.io.Serializable

data class VoucherApplyingCriteriaListingItemGroupDTO(
    val id: Long? = null,
    val groupId: String? = null,
    val groupLabel: String? = null,
    val groupUrl: String? = null,
    val listingItems: List<VoucherApplyingCriteriaListingItemDTO>? = emptyList()
) : Serializable

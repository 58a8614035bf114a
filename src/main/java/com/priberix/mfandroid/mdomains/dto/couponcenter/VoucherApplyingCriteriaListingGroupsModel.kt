/*
 * Serializable group of a voucher criteria listing, holding a label, links, product image URLs and
 * nullable listing items.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class VoucherApplyingCriteriaListingGroupsModel(
    val groupId: String,
    val groupLabel: String,
    val groupUrl: String,
    val id: Long,
    val productImageUrls: List<String>,
    val deepLink: String,
    val itemUrl: String,
    val listingItems: List<ListingItems>?
) : Serializable

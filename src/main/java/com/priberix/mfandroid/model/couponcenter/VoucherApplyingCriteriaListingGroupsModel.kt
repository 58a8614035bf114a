/*
 * Holds one listing group: its label, URL, numeric id and nullable listing items.
 */
package com.priberix.mfandroid.model.couponcenter

data class VoucherApplyingCriteriaListingGroupsModel(
    val groupId: String,
    val groupLabel: String,
    val groupUrl: String,
    val id: Long,
    val listingItems: List<ListingItems?>?
)

/*
 * Holds one item's id, label and URL, with its seller's id and nickname.
 */
package com.priberix.mfandroid.model.couponcenter

data class ListingItems(
    val id: Long,
    val itemLabel: String,
    val itemUrl: String,
    val sellerId: Long,
    val sellerNickname: String
)

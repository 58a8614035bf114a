/*
 * Holds one listed item and its seller. isEnableItem defaults to false and is mutable, so changing
 * it alters equals and hashCode.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class ListingItems(
    val id: Long,
    val itemLabel: String,
    val itemUrl: String?,
    val sellerId: Long,
    val sellerNickname: String,
    var isEnableItem: Boolean = false,
    val productImageUrls: List<String>?,
) : Serializable

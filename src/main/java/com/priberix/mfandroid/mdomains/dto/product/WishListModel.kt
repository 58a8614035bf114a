package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

/**
 * The flags default to false and stay mutable after construction.
 */
data class WishListModel(
    var id: Long? = null,
    var wishListName: String? = null,
    var wishListSize: Long? = null,
    var productOnList: Boolean = false,
    var competitionList: Boolean = false,
    // Whether the list is ticked in the add-to-list sheet.
    var isSelected: Boolean = false
) : Serializable

/*
 * Serializable wish list record in which every field except id has a default, and isPublic is the
 * only mutable field.
 */
package com.priberix.mfandroid.mdomains.dto.wishlist

import java.io.Serializable

data class WishListDTO(
    val buyerHiddenEmail: String? = "",
    val imageUrls: List<String>? = emptyList(),
    val inCompetition: Boolean = false,
    val id: Long,
    var isPublic: Boolean = false,
    val otherProductCount: String? = "",
    val productCount: Int = 0,
    val url: String? = null,
    val wishListName: String = "",
) : Serializable

/*
 * Serializable wrapper for a nullable list of wish lists, empty by default.
 */
package com.priberix.mfandroid.mdomains.dto.wishlist

import java.io.Serializable

data class WishListTabDTO(
    val items: List<WishListDTO>? = emptyList(),
): Serializable

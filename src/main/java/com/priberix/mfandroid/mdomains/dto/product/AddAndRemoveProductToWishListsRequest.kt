/*
 * Wish list ids to add a product to and remove it from; both lists default to empty but may be
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class AddAndRemoveProductToWishListsRequest(
    val productId: Long,
    val addProductWishListIds: List<Long>? = emptyList(),
    val removeProductWishListIds: List<Long>? = emptyList()
) : Serializable

/*
 * Wraps a list of WishListModel entries; the list itself defaults to null rather than empty.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class WishListsResponse(
    val wishLists: List<WishListModel>? = null
) : Serializable

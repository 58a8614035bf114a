/*
 * Result of a wish list change; success defaults to false and errorMessage is optional.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class AddAndRemoveProductToWishListsResponse(
    val success: Boolean = false,
    val errorMessage: String? = null
): Serializable

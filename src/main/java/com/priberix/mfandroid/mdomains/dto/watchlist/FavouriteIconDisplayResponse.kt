/*
 * Carries product IDs; the list defaults to empty but may also be null, so readers must handle
 * both cases.
 */
package com.priberix.mfandroid.mdomains.dto.watchlist

import java.io.Serializable

data class FavouriteIconDisplayResponse(
    val productIds: List<String>? = emptyList()
) : Serializable

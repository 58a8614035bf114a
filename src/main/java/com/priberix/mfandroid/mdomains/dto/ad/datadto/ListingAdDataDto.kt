/*
 * Serializable record of one listed ad's seller, product, category and positions.
 */
package com.priberix.mfandroid.mdomains.dto.ad.datadto

import java.io.Serializable

/**
 * Every id and position may be null, but types is non-null and defaults to an empty HashSet.
 */
data class ListingAdDataDto(
    val sellerId: Long? = null,
    val productId: Long? = null,
    val productCategoryId: Long? = null,
    val position: Long? = null,
    val listingPosition: Long? = null,
    val types: Set<String> = HashSet()
) : Serializable

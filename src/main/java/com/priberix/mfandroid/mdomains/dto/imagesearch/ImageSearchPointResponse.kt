/*
 * Carries the outcome of an image search point award; pointGiven defaults to false and texts to
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.imagesearch

import java.io.Serializable

data class ImageSearchPointResponse(
    val pointGiven: Boolean = false,
    val resultTitle: String? = null,
    val resultText: String? = null,
    val productTitle: String? = null,
    val validDays: String? = null,
) : Serializable

/*
 * Pairs an optional image id with its URL, serializable for nesting inside ProductReviewResponse.
 */
package com.priberix.mfandroid.mdomains.dto.review

import java.io.Serializable

data class ReviewImageResponse(val id: Long?, val imageUrl: String?) : Serializable

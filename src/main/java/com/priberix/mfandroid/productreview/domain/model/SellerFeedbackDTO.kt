/*
 * Carries one feedback entry on a product: its text, the buyer name in plain and masked form,
 * helpful and useless vote counts, a score and tags.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

/**
 * Every argument must be passed even though each is nullable, since none has a default value.
 */
data class SellerFeedbackDTO(
    val id: Long?,
    val createdDate: String?,
    val productId: Long?,
    val productTitle: String?,
    val productImageUrl: String?,
    val productImage: ProductImage?,
    val contents: String?,
    val buyerName: String?,
    val maskedBuyerName: String?,
    val helpfulVoteCount: Int?,
    val uselessVoteCount: Int?,
    val satisfyScore: Int?,
    val tags: List<String>?
) : Serializable

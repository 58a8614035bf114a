/*
 * Carries one photo review of a product as an immutable value, and every field is nullable except
 * isVoted.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import java.io.Serializable

/**
 * Being Serializable lets it be passed through a Bundle, and isVoted is false when omitted.
 */
data class ProductReviewWithPhotoItem(
    val id: String?,
    val reviewId: Long?,
    val productId: Long?,
    val createdDate: String?,
    val maskedBuyerName: String?,
    val contents: String?,
    val scoreAsStar: Int?,
    val score: String?,
    val sellerNickName: String?,
    val helpfulVoteCount: Long?,
    val productFinalPrice: String?,
    val imageUrl: String?,
    val isVoted: Boolean = false
) : Serializable

/*
 * Holds one product review as an immutable, Java-serializable value. Its images come both as plain
 * path strings and as ReviewImageResponse items, which are serializable too, so the whole object
 * can be serialized.
 */
package com.priberix.mfandroid.mdomains.dto.review

import java.io.Serializable

/**
 * Six parameters have no default and must be passed, even as null, while the four Boolean flags
 * default to false.
 */
data class ProductReviewResponse(
    val id: Long? = null,
    val createdDate: String? = null,
    val score: String? = null,
    val scoreAsStar: Int?,
    val contents: String? = null,
    val buyerName: String? = null,
    val title: String? = null,
    val productTitle: String?,
    val productSubTitle: String?,
    val helpfulVoteCount: Long? = null,
    val imageFilePathList: List<String>? = null,
    val reviewImageDtos: List<ReviewImageResponse>?,
    val productId: Long?,
    val availableToBuy: Boolean?,
    val maskedBuyerName: String? = null,
    val resolved: Boolean = false,
    val sellerNickname: String? = null,
    val isVoted: Boolean = false,
    val isError: Boolean = false,
    val isExpanded: Boolean = false
) : Serializable

/*
 * Holds one product review with its score, text, buyer names, image paths, vote counts and flags.
 */
package com.priberix.mfandroid.mdomains.dto.product.feedback

import java.io.Serializable

/**
 * Only helpfulVoteCount has no default and is a var, so it must be passed in and can change later.
 */
data class ProductFeedBackReviewDTO(
    val id: Long? = null,
    val createdDate: String? = null,
    val score: String? = null,
    val contents: String? = null,
    val buyerName: String? = null,
    val title: String? = null,
    var helpfulVoteCount: Long,
    val availableToBuy: Boolean = false,
    val uselessVoteCount: Long? = null,
    val imageFilePath: String? = null,
    val imageFilePathList: List<String>? = null,
    val maskedBuyerName: String? = null,
    val resolved: Boolean = false,
    val sellerNickname: String? = null,
) : Serializable

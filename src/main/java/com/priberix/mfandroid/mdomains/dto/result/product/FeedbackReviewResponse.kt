/*
 * Holds one page of product review feedback as an immutable Serializable value: reviews, tags,
 * scores, paging, statistics and a summary.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import com.priberix.mfandroid.mdomains.dto.review.CommentTag
import com.priberix.mfandroid.mdomains.dto.review.ProductReviewResponse
import java.io.Serializable

/**
 * Every field except isCommentTaggingEnabled is nullable, and that flag defaults to false when
 * omitted. commentCount is a String.
 */
data class FeedbackReviewResponse(
    val productFeedBackReviewList: ArrayList<ProductReviewResponse>?,
    val tags: ArrayList<CommentTag>?,
    val scores: Scores?,
    val pagination: PagingModel?,
    val commentCount: String?,
    val isCommentTaggingEnabled: Boolean = false,
    val reviewStatistics: ReviewStatisticsResponse?,
    val reviewSummarize: ReviewSummarize?
    ) : Serializable

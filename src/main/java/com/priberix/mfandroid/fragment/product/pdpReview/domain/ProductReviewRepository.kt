/*
 * Declares the data-access contract behind a product's review screen: paged review and photo
 * lists, review statistics, SKU modal details, voting on a review and adding to cart. Every call
 * is a suspend function that returns a Flow of NetworkResult, so callers must collect the flow to
 * get the outcome.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.domain

import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewWithPhotoItem
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface ProductReviewRepository {
    /**
     * Paging mixes an Int page number with a String page size, while sortOrder, tag and score are
     * nullable filters.
     */
    suspend fun getProductReviewList(
        groupId: Long?,
        sellerId: Long?,
        currentPage: Int,
        sortOrder: String?,
        tag: String?,
        score: String?,
        pageSize: String,
    ): Flow<NetworkResult<FeedbackReviewResponse>>
    /**
     * Statistics come paired with a per-score count map, so one emission carries both.
     */
    suspend fun getProductReviewStatistics(productId: Long): Flow<NetworkResult<Pair<ReviewStatisticsModel, ScoreReviewCountMap>>>
    suspend fun getSkuModalDetail(groupId: Long?, sellerId: Long?): Flow<NetworkResult<SkuModalResponse>>
    /**
     * Same parameters as the review list except there is no tag filter, and each result pairs the
     * raw response with photo items.
     */
    suspend fun getProductReviewPhotos(
        groupId: Long?,
        sellerId: Long?,
        currentPage: Int,
        sortOrder: String?,
        score: String?,
        pageSize: String,
    ): Flow<NetworkResult<Pair<FeedbackReviewResponse, List<ProductReviewWithPhotoItem>>>>
    /**
     * Request fields go in a nullable map of untyped values, the same shape addToCart takes.
     */
    suspend fun voteProductReview(paramMap: Map<String, Any>?): Flow<NetworkResult<ReviewFeedbackVoteDTO>>
    suspend fun addToCart(paramMap: Map<String, Any>?): Flow<NetworkResult<CardResponse>>
}

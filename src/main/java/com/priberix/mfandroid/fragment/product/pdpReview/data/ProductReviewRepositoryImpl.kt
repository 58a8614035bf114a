/*
 * Provides the data layer for product reviews. Each method wraps one ProductService or CartService
 * call, made through handleApi, in a cold Flow of NetworkResult, so the request runs again on
 * every collection. The review list and statistics flows wrap their single result between
 * Loading(true) and Loading(false). The cart, SKU modal and vote flows instead catch exceptions
 * and emit an Error. Photo reviews reuse the list flow with a fixed tag and split each review's
 * images into separate items, and statistics are reshaped into a model paired with per-star
 * counts.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.data

import com.priberix.mfandroid.fragment.product.pdpReview.data.mapper.toProductReviewWithPhotoItem
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewRepository
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewWithPhotoItem
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

const val PHOTO_TAG = "fotoğraflı"

/**
 * Holds only the two injected services and keeps no cache or state between calls.
 */
class ProductReviewRepositoryImpl(
    private val productService: ProductService,
    private val cartService: CartService
) : ProductReviewRepository {
    /**
     * Any exception thrown while making the request becomes a single Error carrying the exception
     * message, so the collector never sees it thrown; no Loading values are emitted here.
     */
    override suspend fun addToCart(paramMap: Map<String, Any>?): Flow<NetworkResult<CardResponse>> = flow {
        try {
            emit(handleApi { cartService.addToCart(paramMap) })
        } catch (e: Exception) {
            emit(NetworkResult.Error(e.message, null))
        }
    }

    /**
     * Unlike addToCart, this flow has no try/catch, so an exception that escapes handleApi reaches
     * the collector.
     */
    override suspend fun getProductReviewList(
        groupId: Long?,
        sellerId: Long?,
        currentPage: Int,
        sortOrder: String?,
        tag: String?,
        score: String?,
        pageSize: String
    ): Flow<NetworkResult<FeedbackReviewResponse>> = flow {
        // On normal completion the collector receives Loading(true), then this result, then
        // Loading(false).
        val result = handleApi { productService.getProductReview(groupId, sellerId, currentPage, sortOrder, tag, score, pageSize) }
        emit(result)
    }.onStart { emit(NetworkResult.Loading(true)) }
        .onCompletion { emit(NetworkResult.Loading(false)) }

    /**
     * Loading values from the list flow pass through this map with the same flag, so callers still
     * get the loading bracket. Error is rebuilt field by field because the success type changes.
     */
    override suspend fun getProductReviewPhotos(
        groupId: Long?,
        sellerId: Long?,
        currentPage: Int,
        sortOrder: String?,
        score: String?,
        pageSize: String
    ): Flow<NetworkResult<Pair<FeedbackReviewResponse, List<ProductReviewWithPhotoItem>>>> =
        getProductReviewList(
            groupId = groupId,
            sellerId = sellerId,
            currentPage = currentPage,
            sortOrder = sortOrder,
            tag = "fotoğraflı",
            score = score,
            pageSize = pageSize
        ).map { result ->
            when (result) {
                is NetworkResult.Success -> {
                    // Each image of each review becomes its own item
                    val photoList = result.data.productFeedBackReviewList
                        ?.flatMap { review ->
                            review.imageFilePathList?.map { image ->
                                review.toProductReviewWithPhotoItem(image, null)
                            } ?: emptyList()
                        } ?: emptyList()
                    // Example: two reviews, one with three image paths and one with a null list,
                    // give three items, each built from its review and one image. The full
                    // response is paired with them so the rest of its data stays available to the
                    // caller.
                    NetworkResult.Success(result.data to photoList)
                }
                is NetworkResult.Error -> NetworkResult.Error(result.errorCode, result.errorMessage, result.statusCode, result.responseBody)
                is NetworkResult.Loading -> NetworkResult.Loading(result.isLoading)
            }
        }

    override suspend fun getProductReviewStatistics(productId: Long): Flow<NetworkResult<Pair<ReviewStatisticsModel, ScoreReviewCountMap>>> =
        flow {
            val result = handleApi { productService.getProductReviewStatistics(productId) }
            val parsedResult = when (result) {
                is NetworkResult.Success -> {
                    // A null productReviewStatistics or a null count gives 0 for that star, so
                    // every star has a value even when the server sends none.
                    val countMap = ScoreReviewCountMap(
                        oneStar = result.data.productReviewStatistics?.oneStarCount ?: 0,
                        twoStar = result.data.productReviewStatistics?.twoStarCount ?: 0,
                        threeStar = result.data.productReviewStatistics?.threeStarCount ?: 0,
                        fourStar = result.data.productReviewStatistics?.fourStarCount ?: 0,
                        fiveStar = result.data.productReviewStatistics?.fiveStarCount ?: 0
                    )
                    NetworkResult.Success(
                        result.data.let {
                            // A null sortTypes becomes an empty list, so consumers of the model
                            // need no null check there. Statistics and summary are passed on as
                            // received.
                            ReviewStatisticsModel(
                                productReviewStatistics = result.data.productReviewStatistics,
                                sortTypes = result.data.sortTypes ?: emptyList(),
                                reviewSummarize = result.data.reviewSummarize
                            )
                        } to countMap
                    )
                }
                is NetworkResult.Error -> NetworkResult.Error(result.errorCode, result.errorMessage, result.statusCode, result.responseBody)
                is NetworkResult.Loading -> NetworkResult.Loading(result.isLoading)
            }
            // Only the reshaped result is emitted; onStart and onCompletion add the loading states
            // around it, as in the list flow.
            emit(parsedResult)
        }.onStart { emit(NetworkResult.Loading(true)) }
            .onCompletion { emit(NetworkResult.Loading(false)) }

    /**
     * Same error handling as addToCart: a failure becomes one Error with the exception message.
     */
    override suspend fun getSkuModalDetail(groupId: Long?, sellerId: Long?): Flow<NetworkResult<SkuModalResponse>> = flow {
        try {
            emit(handleApi { cartService.getSkuModalDetail(groupId, sellerId) })
        } catch (exception: Exception) {
            emit(NetworkResult.Error(exception.message, null))
        }
    }

    /**
     * The vote parameters are forwarded unchanged. An exception becomes an Error, the same as in
     * the other cart-style flows.
     */
    override suspend fun voteProductReview(paramMap: Map<String, Any>?): Flow<NetworkResult<ReviewFeedbackVoteDTO>> = flow {
        try {
            emit(handleApi { productService.voteProductReview(paramMap) })
        } catch (e: Exception) {
            emit(NetworkResult.Error(e.message, null))
        }
    }
}

/*
 * Declares the review feature's remote operations as suspend functions whose results are wrapped
 * in NetworkResult. getMyReviews, getOrderReviewHeaderNew and getSellerReviews return one result
 * directly. Every other call returns a Flow, which the caller must collect to receive results. No
 * state is declared here; token and platform are passed as arguments to each call that takes them.
 */
package com.priberix.mfandroid.productreview.domain

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.mdomains.dto.landing.DynamicPageResponse
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse
import com.priberix.mfandroid.productreview.domain.model.DeleteReviewResponse
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse
import com.priberix.mfandroid.productreview.domain.model.MyReviewsResponse
import com.priberix.mfandroid.productreview.domain.model.OrderReviewHeaderResponse
import com.priberix.mfandroid.productreview.domain.model.SaveReviewRequest
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse
import com.priberix.mfandroid.productreview.domain.model.SellerReviewResponse
import com.priberix.mfandroid.productreview.domain.model.UpdateReviewRequest
import kotlinx.coroutines.flow.Flow
import java.io.File

interface ProductReviewRepository {
    suspend fun getMyReviews(
        token: String?,
        page: Int,
        sortBy: String?,
        filter: String?
    ): NetworkResult<MyReviewsResponse>

    /**
     * count is optional, and the response inside NetworkResult may itself be null.
     */
    suspend fun getOrderReviewHeaderNew(
        orderId: Long,
        count: Int?
    ): NetworkResult<OrderReviewHeaderResponse?>

    /**
     * The signature allows either seller identifier to be null.
     */
    suspend fun getSellerShopInfo(sellerId: Long?, sellerCode: String?): Flow<NetworkResult<SellerShopInfoResponse?>>

    /**
     * Takes the same arguments as unfollowSeller and returns the same result type; token, platform
     * and sellerId are all non-null.
     */
    suspend fun followSeller(
        token: String,
        platform: String,
        sellerId: Long
    ): Flow<NetworkResult<BaseResponse?>>

    suspend fun unfollowSeller(
        token: String,
        platform: String,
        sellerId: Long
    ): Flow<NetworkResult<BaseResponse?>>

    suspend fun forgeryToken(token: String): Flow<NetworkResult<Token?>>

    /**
     * Both productId and the pair may be null; the pair couples a String with a File.
     */
    suspend fun imageAnalyze(
        productId: Long?,
        file: Pair<String, File>?,
    ): Flow<NetworkResult<ImageAnalyseResponse?>>

    suspend fun displayOrderReview(
        reviewId: Long,
        displayOrder: Long
    ): Flow<NetworkResult<DisplayOrderReviewResponse?>>

    /**
     * Unlike saveReview and updateReview, this takes no token, only the review id, platform and a
     * reason code.
     */
    suspend fun deleteReview(
        reviewId: Long,
        platform: String,
        reasonCode: String
    ): Flow<NetworkResult<DeleteReviewResponse?>>

    /**
     * filePairs itself is non-null, but each File in it may be null; review may also be null.
     */
    suspend fun saveReview(
        token: String,
        platform: String,
        review: SaveReviewRequest?,
        filePairs: List<Pair<String, File?>>
    ): Flow<NetworkResult<SaveReviewResponse?>>

    /**
     * Uses the same file-pair shape as saveReview and returns the same SaveReviewResponse type.
     */
    suspend fun updateReview(token: String, platform: String, review: UpdateReviewRequest?,
                             filePairs: List<Pair<String, File?>>
    ): Flow<NetworkResult<SaveReviewResponse?>>

    suspend fun getDynamicPage(onBoardingId: Long?): Flow<NetworkResult<DynamicPageResponse?>>

    suspend fun getSellerReviews(
        sellerId: Long, page: Int?, sortBy: String?,
    ): NetworkResult<SellerReviewResponse?>

    /**
     * body is an untyped map whose keys and values may be null, so the type fixes no field layout.
     */
    suspend fun voteSellerFeedback(body: Map<String?, Any?>?): Flow<NetworkResult<ReviewFeedbackVoteDTO?>>

    /**
     * reviewText is required, while productId may be null.
     */
    suspend fun checkProhibitedWords(
        productId: Long?, reviewText: String,
    ): Flow<NetworkResult<CheckProhibitedWordsResponse?>>
}

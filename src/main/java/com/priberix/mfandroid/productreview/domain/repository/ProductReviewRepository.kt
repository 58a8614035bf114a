/*
 * Declares data access for reviews and seller pages: tokens, following sellers, listing and voting
 * on reviews, saving, editing and deleting reviews, checks on words and images, shop info, short
 * links and coupon rewards. Calls come in two shapes. Some return a Flow of NetworkResult that the
 * caller must collect, and others return one NetworkResult directly. Most write calls take a
 * forgery token and a device id, and forgeryToken supplies a Token for a device id.
 */
package com.priberix.mfandroid.productreview.domain.repository

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse
import com.priberix.mfandroid.productreview.domain.model.CouponRewardResponse
import com.priberix.mfandroid.productreview.domain.model.DeleteReviewResponse
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse
import com.priberix.mfandroid.productreview.domain.model.MyReviewsResponse
import com.priberix.mfandroid.productreview.domain.model.OrderReviewHeaderResponse
import com.priberix.mfandroid.productreview.domain.model.SaveReviewRequest
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.SellerProductEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.UpdateReviewRequest

import java.io.File

import kotlinx.coroutines.flow.Flow

interface ProductReviewRepository {
    /**
     * Unlike ProductRepository.getForgeryToken, this wraps the Token result in a Flow.
     */
    suspend fun forgeryToken(deviceId: String): Flow<NetworkResult<Token>>

    /**
     * Follow and unfollow take the same non-null arguments but return FollowSellerResponse and
     * BaseResponse respectively.
     */
    suspend fun followSeller(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long
    ): Flow<NetworkResult<FollowSellerResponse>>

    suspend fun unfollowSeller(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long
    ): Flow<NetworkResult<BaseResponse>>

    /**
     * Paged and filtered. currentPage, sortOrder, score and tag are all nullable, and score and
     * tag are strings rather than numbers.
     */
    suspend fun getSellerProductReviews(
        sellerId: Long,
        currentPage: Int?,
        sortOrder: String?,
        score: String?,
        tag: String?
    ): NetworkResult<SellerProductEvaluationUiModel>

    suspend fun getSellerReviews(
        sellerId: Long,
        currentPage: Int?,
        sortOrder: String?
    ): NetworkResult<SellerEvaluationUiModel>

    /**
     * Takes an untyped parameter map, so this signature does not check the keys or value types it
     * carries.
     */
    suspend fun voteSellerFeedback(paramMap: Map<String, Any>?): Flow<NetworkResult<ReviewFeedbackVoteDTO>>

    /**
     * Images travel as pairs of a String and a File. The request may be null but the list may not,
     * so pass an empty list when there are no images.
     */
    suspend fun saveReview(
        forgeryToken: String,
        deviceId: String,
        request: SaveReviewRequest?,
        imageList: List<Pair<String, File>>
    ): Flow<NetworkResult<SaveReviewResponse>>

    suspend fun checkProhibitedWords(
        orderItemId: Long?,
        content: String
    ): Flow<NetworkResult<CheckProhibitedWordsResponse>>

    /**
     * Returns a plain NetworkResult rather than a Flow, and productScore is optional.
     */
    suspend fun getOrderReviewHeaderNew(
        orderItemId: Long,
        productScore: Int?
    ): NetworkResult<OrderReviewHeaderResponse>

    /**
     * yearToFetch, from and sortOrder are nullable filters, while currentPage is required.
     */
    suspend fun getMyReviews(
        yearToFetch: String?,
        currentPage: Int,
        from: String?,
        sortOrder: String?
    ): NetworkResult<MyReviewsResponse>

    suspend fun displayOrderReview(
        orderItemId: Long,
        reviewId: Long
    ): Flow<NetworkResult<DisplayOrderReviewResponse>>

    /**
     * Takes at most one image as a nullable String-and-File pair, along with an optional product
     * id.
     */
    suspend fun imageAnalyze(
        productId: Long?,
        image: Pair<String, File>?
    ): Flow<NetworkResult<ImageAnalyseResponse>>

    suspend fun getSellerShopInfo(
        sellerId: Long?,
        sellerShopUrl: String?
    ): Flow<NetworkResult<SellerShopInfoResponse>>

    suspend fun createShortLink(request: CreateShortLinkRequestModel): Flow<NetworkResult<CreateShortLinkResponse>>

    /**
     * Mirrors saveReview but takes an UpdateReviewRequest, and it yields the same
     * SaveReviewResponse type.
     */
    suspend fun updateReview(
        forgeryToken: String,
        deviceId: String,
        request: UpdateReviewRequest?,
        imageList: List<Pair<String, File>>
    ): Flow<NetworkResult<SaveReviewResponse>>

    /**
     * Here orderItemId comes before the token and device id, unlike saveReview and updateReview,
     * which put the token first.
     */
    suspend fun deleteReview(
        orderItemId: Long,
        forgeryToken: String,
        deviceId: String
    ): Flow<NetworkResult<DeleteReviewResponse>>

    /**
     * deviceId is nullable here, unlike the token-taking write calls, and the result is a single
     * NetworkResult rather than a Flow.
     */
    suspend fun earnCouponReward(
        buyerId: Long,
        sellerId: Long,
        voucherId: Long,
        deviceId: String?
    ): NetworkResult<CouponRewardResponse>
}

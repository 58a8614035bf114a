/*
 * Groups the product-review operations in one class that forwards each call to the repository.
 * Most methods pass their arguments straight through and return the repository's result unchanged.
 * Two methods turn a single awaited result into a one-value flow and map the success payload
 * through the injected mappers. The seller shop info flow is mapped one emission at a time. The
 * class keeps no state beyond its three constructor dependencies.
 */
package com.priberix.mfandroid.productreview.domain

import com.priberix.mfandroid.enums.ShortLinkType
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.data.mapper.AddReviewUiModelMapper
import com.priberix.mfandroid.productreview.data.mapper.MyReviewsUiModelMapper
import com.priberix.mfandroid.productreview.domain.mapper.toSellerShopInfo
import com.priberix.mfandroid.productreview.domain.model.AddReviewUiModel
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.SaveReviewRequest
import com.priberix.mfandroid.productreview.domain.model.SellerShopInfo
import com.priberix.mfandroid.productreview.domain.model.UpdateReviewRequest
import com.priberix.mfandroid.productreview.domain.repository.ProductReviewRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * mapper converts order review header data and myReviewsMapper converts my-reviews data. They are
 * used only by the two methods that map a single awaited result.
 */
class ProductReviewUseCase(
    private val repository: ProductReviewRepository,
    private val mapper: AddReviewUiModelMapper,
    private val myReviewsMapper: MyReviewsUiModelMapper
) {
    /**
     * A null orderItemId is forwarded as is; this layer does no checking of content.
     */
    suspend fun checkProhibitedWords(
        orderItemId: Long?,
        content: String
    ) = repository.checkProhibitedWords(orderItemId, content)

    /**
     * The link type is fixed to the SELLER_SHOP code, so every short link requested here is of
     * that type. Only the seller id varies.
     */
    suspend fun createShortLink(sellerId: String) =
        repository.createShortLink(
            CreateShortLinkRequestModel(sellerId, ShortLinkType.SELLER_SHOP.code)
        )

    /**
     * The token and device id go through unchanged.
     */
    suspend fun deleteReview(
        orderItemId: Long,
        forgeryToken: String,
        deviceId: String
    ) = repository.deleteReview(orderItemId, forgeryToken, deviceId)

    suspend fun displayOrderReview(orderItemId: Long, reviewId: Long) =
        repository.displayOrderReview(orderItemId, reviewId)

    /**
     * deviceId is nullable here, unlike the follow and delete calls.
     */
    suspend fun earnCouponReward(
        buyerId: Long,
        sellerId: Long,
        voucherId: Long,
        deviceId: String?
    ) = repository.earnCouponReward(buyerId, sellerId, voucherId, deviceId)

    /**
     * Follow and unfollow take the same three arguments and differ only in the repository method
     * they call.
     */
    suspend fun followSeller(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long
    ) = repository.followSeller(forgeryToken, deviceId, sellerId)

    suspend fun unfollowSeller(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long
    ) = repository.unfollowSeller(forgeryToken, deviceId, sellerId)

    /**
     * This returns whatever the repository gives for the device. The methods that take a forgery
     * token receive it as an argument rather than fetching it here.
     */
    suspend fun forgeryToken(deviceId: String) = repository.forgeryToken(deviceId)

    // Results other than success or error yield no flow.
    suspend fun getMyReviews(
        yearToFetch: String?,
        currentPage: Int,
        from: String?,
        sortOrder: String?
    ): Flow<NetworkResult<List<MyReviewsUiModel>>>? =
        when (val result = repository.getMyReviews(yearToFetch, currentPage, from, sortOrder)) {
            is NetworkResult.Success -> flowOf(NetworkResult.Success(myReviewsMapper.toUiModel(result.data)))
            is NetworkResult.Error -> flowOf(
                NetworkResult.Error(
                    errorCode = result.errorCode,
                    errorMessage = result.errorMessage
                )
            )
            else -> null
        }

    // Results other than success or error yield no flow.
    suspend fun getOrderReviewHeaderNew(orderItemId: Long, productScore: Int?): Flow<NetworkResult<AddReviewUiModel>>? =
        when (val result = repository.getOrderReviewHeaderNew(orderItemId, productScore)) {
            is NetworkResult.Success -> flowOf(NetworkResult.Success(mapper.toUiModel(result.data)))
            is NetworkResult.Error -> flowOf(
                NetworkResult.Error(
                    errorCode = result.errorCode,
                    errorMessage = result.errorMessage
                )
            )
            else -> null
        }


    /**
     * map is lazy, so the conversion runs on each emission while the caller collects. Loading
     * keeps its isLoading flag, Success swaps its data for toSellerShopInfo(), and Error keeps its
     * code and message with the new payload type.
     */
    suspend fun getSellerShopInfo(
        sellerId: Long?,
        sellerShopUrl: String?
    ): Flow<NetworkResult<SellerShopInfo>> = repository.getSellerShopInfo(sellerId, sellerShopUrl).map { result ->
        when (result) {
            is NetworkResult.Loading -> NetworkResult.Loading(result.isLoading)
            is NetworkResult.Success -> NetworkResult.Success(result.data.toSellerShopInfo())
            is NetworkResult.Error -> NetworkResult.Error(
                errorCode = result.errorCode,
                errorMessage = result.errorMessage
            )
        }
    }

    /**
     * This takes one optional pair, while saveReview and updateReview take a list.
     */
    suspend fun imageAnalyze(
        productId: Long?,
        imageList: Pair<String, File>?
    ) = repository.imageAnalyze(productId, imageList)

    /**
     * request may be null, and the image pairs are forwarded without being read.
     */
    suspend fun saveReview(
        forgeryToken: String,
        deviceId: String,
        request: SaveReviewRequest?,
        imageList: List<Pair<String, File>>
    ) = repository.saveReview(forgeryToken, deviceId, request, imageList)

    /**
     * flowOf takes an already computed value. The repository call runs once when this function is
     * called, and every collection of the flow replays that same result without mapping it.
     */
    suspend fun sellerProductReviews(
        sellerId: Long,
        currentPage: Int?,
        sortOrder: String?,
        score: String?,
        tag: String?
    ) = flowOf(
        repository.getSellerProductReviews(
            sellerId = sellerId,
            currentPage = currentPage,
            sortOrder = sortOrder,
            score = score,
            tag = tag
        )
    )

    /**
     * Like sellerProductReviews, this is eager and emits the one stored result on each collection.
     */
    suspend fun sellerReview(
        sellerId: Long,
        currentPage: Int?,
        sortOrder: String?,
    ) = flowOf(repository.getSellerReviews(sellerId, currentPage, sortOrder))

    suspend fun updateReview(
        forgeryToken: String,
        deviceId: String,
        request: UpdateReviewRequest?,
        imageList: List<Pair<String, File>>
    ) = repository.updateReview(forgeryToken, deviceId, request, imageList)

    /**
     * The map, or null, goes through untouched, and no keys are added here.
     */
    suspend fun voteSellerFeedback(paramMap: Map<String, Any>?) =
        repository.voteSellerFeedback(paramMap)
}

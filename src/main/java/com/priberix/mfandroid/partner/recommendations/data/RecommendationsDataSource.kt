/*
 * Wraps the partner recommendation requests (main page and product card feeds and previews) so
 * that each one yields a NetworkResult instead of throwing. Each public method forwards its
 * arguments to one RecommendationsApiService call inside handleApi, and that whole call runs
 * inside loadSafe. The class holds only the api reference, so its methods can be called in any
 * order.
 */
package com.priberix.mfandroid.partner.recommendations.data

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import com.priberix.mfandroid.partner.recommendations.data.model.PartnerRecommendationsPreviewResponse
import com.priberix.mfandroid.partner.recommendations.data.model.ProductCardRecommendationsPreviewResponse
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData
import com.priberix.mfandroid.partner.recommendations.data.retrofit.RecommendationsApiService
import kotlin.coroutines.cancellation.CancellationException

class RecommendationsDataSource(
    private val api: RecommendationsApiService
) {
    suspend fun loadAllMainPageRecommendations(
        typeHeader: String,
        userClicks: String,
        userId:String,
        page: Int
    ): NetworkResult<CatalogDto> = loadSafe { handleApi { api.loadAllMainPageRecommendations(typeHeader,userClicks, userId, page) } }

    /**
     * A null productId is sent as the string "0". subjectId is passed through unchanged.
     */
    suspend fun loadAllProductCardRecomRecommendations(
        typeHeader: String,
        carouselData: RecommendationsCarouselData,
        page: Int
    ): NetworkResult<CatalogDto> = loadSafe { handleApi { api.loadAllProductCardRecomRecommendations(typeHeader,carouselData.subjectId,carouselData.productId?.toString() ?: "0", page) } }

    /**
     * As in the recommendations variant, a missing productId becomes "0" before the request.
     */
    suspend fun loadAllProductCardRelatedRecommendations(
        carouselData: RecommendationsCarouselData,
        page: Int
    ): NetworkResult<CatalogDto> = loadSafe { handleApi { api.loadAllProductCardRelatedRecommendations(carouselData.productId?.toString() ?: "0", page) } }

    /**
     * The parameters arrive as userId, userClicks but are handed to the api in the order
     * userClicks, userId.
     */
    suspend fun loadMainPagePreviewRecommendations(
        userId: String,
        userClicks: String,
    ): NetworkResult<PartnerRecommendationsPreviewResponse> =
        loadSafe { handleApi { api.loadMainPagePreviewRecommendations(userClicks,userId) } }

    /**
     * The arguments are swapped here too: the api receives subjectId first, then productId.
     */
    suspend fun loadProductCardPreviewRecommendations(
        productId: Long,
        subjectId: Long,
    ): NetworkResult<ProductCardRecommendationsPreviewResponse> =
        loadSafe { handleApi { api.loadProductCardPreviewRecommendations(subjectId,productId) } }

    suspend fun loadProductCardPreviewRelated(
        productId: Long
    ): NetworkResult<ProductCardRecommendationsPreviewResponse> =
        loadSafe { handleApi { api.loadProductCardPreviewRelated(productId) } }

    // Turns any exception thrown by the request, other than cancellation, into an error result
    private inline fun <T> loadSafe(
        call: () -> NetworkResult<T>
    ): NetworkResult<T> =
        try {
            call()
        } catch (exception: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating. Without it, the Exception
            // branch would turn a cancelled load into an Error result, and the caller would carry
            // on as if the request had failed.
            throw exception
        } catch (exception: Exception) {
            // The caught exception is not attached to the result. Only the fixed message below is
            // set on the ErrorMessage.
            NetworkResult.Error(
                errorMessage = ErrorMessage().apply {
                    message = "Error while loading partner recommmendations!"
                }
            )
        }
}

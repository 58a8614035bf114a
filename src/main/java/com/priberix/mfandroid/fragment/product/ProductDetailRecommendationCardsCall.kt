/*
 * Binds a product id at construction so the recommendation-cards request can be handed on as a
 * no-argument suspend function; invoke returns the raw Retrofit response.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.retrofit.service.ProductService
import retrofit2.Response

class ProductDetailRecommendationCardsCall(
    private val service: ProductService,
    private val productId: Long
) {

    suspend operator fun invoke(): Response<RecommendationWidgetResponse> =
        service.getProductDetailRecommendationCards(productId)

}

package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsSource
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.WatchListService

class PartnerRecommendationsLoader(
    private val fragment: ProductDetailsFragment,
    private val productId: Long,
    private val service: ProductService,
    private val watchListService: WatchListService
) {

    /**
     * categoryId comes from the product's category, then from the fragment's categoryId, then 1L,
     * so it is never null. Failures are ignored, so no cards appear.
     */
    suspend fun load() = fragment.recommendationsRepository
        .loadRecommendations(
            baseActivity = fragment.baseActivity,
            context = RecommendationsSource.ProductCard(
                productId = productId,
                categoryId = (fragment.product.product?.category?.id ?: fragment.categoryId)
                    ?: 1L
            ),
            recCardsCall = ProductDetailRecommendationCardsCall(
                service, productId
            )::invoke,
            favoriteIconCall = FavouriteIconDisplayCall(
                watchListService
            )::invoke,
            onSuccessCallback = { fragment.initProductRecommendationCards(it) },
            onFailureCallback = {}
        )

}

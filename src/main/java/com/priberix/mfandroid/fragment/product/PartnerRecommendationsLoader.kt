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
     * The subject id is the category: the product's category, then the fragment's categoryId,
     * then 1L, so it is never null. Failures are ignored, so no cards appear.
     */
    suspend fun load() = fragment.recommendationsRepository
        .loadRecommendations(
            context = fragment.baseActivity,
            source = RecommendationsSource.ProductCard(
                productId = productId,
                subjectId = (fragment.product.product?.category?.id ?: fragment.categoryId)
                    ?: 1L
            ),
            loadOriginalRecommendations = ProductDetailRecommendationCardsCall(
                service, productId
            )::invoke,
            loadFavoritesInfo = FavouriteIconDisplayCall(
                watchListService
            )::invoke,
            onLoadSuccess = { fragment.initProductRecommendationCards(it) },
            onLoadError = {}
        )

}

/*
 * Turns the remote special-for-you response and the stored recently viewed items into the shared
 * RecommendationProductsModel. Each source gets its own extension function.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.mapper

import com.priberix.mfandroid.db.product.RecentlyViewedItemsModel
import com.priberix.mfandroid.fragment.specialforyou.data.remote.dto.SpecialForYouModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageRecommendationParams
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel

/**
 * A missing template leaves the title null. Only the recommended flag from params is carried over,
 * and the first value is null.
 */
fun SpecialForYouModel.toRecommendationProductsModel() = RecommendationProductsModel(
    recommendationTitle = recommendationTemplateDTO?.recommendationTitle,
    productList = productCardDTOs?.toMutableList(),
    recommendationTemplateDTO = recommendationTemplateDTO,
    homePageRecommendationParams = HomePageRecommendationParams(null, recommended = params?.recommended),
    false
)

/**
 * The title is always empty, and the template and params are null. The requireUpdate value is
 * copied unchanged.
 */
fun RecentlyViewedItemsModel.toRecommendationProductsModel() = RecommendationProductsModel(
    recommendationTitle = "",
    productList = items.toMutableList(),
    recommendationTemplateDTO = null,
    homePageRecommendationParams = null,
    true,
    requireUpdate = requireUpdate,
    true
)

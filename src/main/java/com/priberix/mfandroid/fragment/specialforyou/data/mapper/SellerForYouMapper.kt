/*
 * Converts two data sources into the shared recommendation card model. A special-for-you response
 * takes its title from the template and wraps the recommended value in home page params. Recently
 * viewed items get an empty title, show a remove icon and pass requireUpdate through. Product
 * lists are copied into mutable lists, and a null DTO list stays null.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.mapper

import com.priberix.mfandroid.commons.model.recommendations.HomePageRecommendationParams
import com.priberix.mfandroid.db.product.RecentlyViewedItemsModel
import com.priberix.mfandroid.fragment.specialforyou.data.remote.dto.SpecialForYouModel
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel

fun SpecialForYouModel.toRecommendationProductsModel(): RecommendationProductsModel = RecommendationProductsModel(
    title = recommendationTemplateDTO?.recommendationTitle,
    productList = productCardDTOs?.toMutableList(),
    recommendationTemplateDTO = recommendationTemplateDTO,
    params = HomePageRecommendationParams(null, params?.recommended),
    isRecentlyViewed = false,
)

fun RecentlyViewedItemsModel.toRecommendationProductsModel(): RecommendationProductsModel = RecommendationProductsModel(
    title = "",
    productList = items.toMutableList(),
    isRecentlyViewed = true,
    requireUpdate = requireUpdate,
    shouldShowRemoveIcon = true,
)

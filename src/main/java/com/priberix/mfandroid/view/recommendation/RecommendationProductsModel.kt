/*
 * Holds the data for one recommendation product row: its title, products, template and display
 * flags. As a data class, its equality and copy cover every field, including title, params,
 * requireUpdate, hideShowAll and the badge flag, which stay mutable after creation.
 */
package com.priberix.mfandroid.view.recommendation

import com.priberix.mfandroid.commons.model.recommendations.HomePageRecommendationParams
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO

data class RecommendationProductsModel(

    var title: String?,
    val productList: List<ProductCardDTO>?,
    val recommendationTemplateDTO: RecommendationTemplateDTO? = null,
    var params: HomePageRecommendationParams? = null,
    val hidePrice: Boolean = false,
    var requireUpdate: Boolean = false,
    var hideShowAll: Boolean = false,
    var showMinFinalPriceBadge: Boolean = false,
    val isRecentlyViewed: Boolean = false,
    val shouldShowRemoveIcon: Boolean = false

)

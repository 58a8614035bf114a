/*
 * Serializable payload for one dynamic landing-page component: its type and title, plus banners, a
 * concept product or product listing items, and promotion, remaining time, colour, deep link and
 * background image fields.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

import java.io.Serializable

data class DynamicPageComponentDTO(
    val bannerList: List<BannerDTO?>?,
    val componentTitle: String?,
    val componentType: String?,
    val conceptProductDTO: ConceptProductDTO?,
    val productListingItemDTOList: MutableList<ProductListingItemDTO>?,
    val gravityScenarioAndroid: String?,
    val promotionId: Long?,
    val remainingTimeMillis: Long?,
    val backgroundColourCode: String?,
    val deepLink: String?,
    val backgroundImageUrlMobile: String?,
) : Serializable

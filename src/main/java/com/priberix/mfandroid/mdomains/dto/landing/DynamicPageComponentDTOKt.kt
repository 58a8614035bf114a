/*
 * Maps landing-page component data to the view models of home page sections. The banner-list
 * extensions drop null entries and convert each banner with a mapper specific to its section. The
 * component extensions read either the concept product or the product list. Product listing items
 * become ProductCardDTOs through toProductCardDTOList, which picks the shown price with
 * getDisplayPriceForLocale. Recommendation widget results are wrapped without conversion. The
 * functions keep no state and need no call order.
 */
@file:JvmName("DynamicPageComponentDTOKt")

package com.priberix.mfandroid.mdomains.dto.landing

import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannersResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.view.fashion_view.FashionViewResponse
import com.priberix.mfandroid.view.home_page_categories_view.HomePageCategoriesResponse
import com.priberix.mfandroid.view.home_page_concept_design.HomePageConceptDesignModel
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsResponse
import com.priberix.mfandroid.view.home_page_special_banner.HomePageSpecialBannerResponse
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel

fun List<BannerDTO?>?.toHomePageCarouselBannersResponse(): HomePageCarouselBannersResponse {
    // A null list and null entries are both dropped, so the response always receives a list,
    // possibly empty.
    return HomePageCarouselBannersResponse(this?.filterNotNull()?.map { it.toHomePageCarouselBannerDTO() }.orEmpty())
}

fun List<BannerDTO?>?.toFashionViewResponse(): FashionViewResponse {
    // Unlike the other banner mappers, banners pass through unconverted, and a null receiver
    // reaches the response as null rather than as an empty list.
    return FashionViewResponse(this?.filterNotNull())
}

fun List<BannerDTO?>?.toHomePageCategoriesResponse(): HomePageCategoriesResponse {
    // There is no orEmpty here, so a null receiver gives the response a null list.
    return HomePageCategoriesResponse(
        this?.filterNotNull()?.map { it.toCategoriesModel() }
    )
}

fun List<BannerDTO?>?.toHomePageShortcutsResponse(): HomePageShortcutsResponse {
    return HomePageShortcutsResponse(
        this?.filterNotNull()?.map { it.toShortcutModel() }.orEmpty()
    )
}

fun DynamicPageComponentDTO.toHomePageConceptDesignModel(): HomePageConceptDesignModel? {
    // A component without a concept product yields null instead of a model. The promotion id comes
    // from the concept promotion, not from the component's own promotionId.
    val productDTO = conceptProductDTO ?: return null
    return HomePageConceptDesignModel(
        productDTO.toHomePageConceptProductDTO(),
        productDTO.conceptPromotionDTO.promotionId,
    )
}

fun List<BannerDTO?>?.toHomePageSpecialBannerResponse(): HomePageSpecialBannerResponse {
    // A null receiver gives null; otherwise the response gets a mutable list of the converted
    // banners.
    return HomePageSpecialBannerResponse(
        this?.filterNotNull()?.map { it.toMobileSpecialBannerDTO() }?.toMutableList(),
    )
}

fun List<ProductListingItemDTO>?.toProductCardDTOList(): MutableList<ProductCardDTO>? {
    // A null list gives null. Otherwise each listing item becomes one card, in the same order, and
    // the result is mutable.
    return this?.map {
        ProductCardDTO(
            id = it.id,
            imagePath = it.imagePathList[0],
            displayPriceStr = it.getDisplayPriceForLocale().orEmpty(),
            displayPrice = it.displayPriceStr,
            price = it.priceStr,
            title = it.title,
            reviewCount = it.totalReviewCount.toInt(),
            score = it.score?.toInt() ?: 0,
            isGiybiModa = it.isGiybiModa,
            isAdult = it.isAdult,
            category = CategoryDTO(),
            productBrand = it.brand,
            isInFavorite = it.isInWatchList,
            hasInstantDiscount = it.hasInstantDiscount,
            topLeftBadges = it.topLeftBadges,
            strikeThroughApplicable = it.strikeThroughApplicable,
            mallDiscountAsCheckoutDiscount = it.mallDiscountAsCheckoutDiscount,
            mallDiscountPriceBadge = it.finalPriceAreaDTO?.mallDiscountPriceBadge,
            mallDiscountPriceBadgeColorCode = it.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
            oldPrice = it.oldPrice,
            finalPriceAreaDTO = it.finalPriceAreaDTO,
            hasFreeShipping = it.isFreeShipping,
            hasSameDayDelivery = it.hasSameDayDelivery,
            deliveryType = it.shipmentDeliveryType
        ).apply {
            // Runs after construction, reading the finalPriceAreaDTO just set, so both badges
            // come from the same price area.
            finalPriceBadge = finalPriceAreaDTO?.mobilePriceBadge
            finalPriceBadgeColorCode = finalPriceAreaDTO?.mobilePriceBadgeColorCode
        }
    }?.toMutableList()
}

// Localized price when a delivery address applies, otherwise the mobile price; falls back to the display price.
private fun ProductListingItemDTO.getDisplayPriceForLocale(): String? {
    val finalPrice = finalPriceAreaDTO ?: return displayPriceStr
    // The price field used depends on what ListingHelper.getAgtSelectedAddress returns for the
    // item's localizationCriterias. For example, a true result with a null localized price still
    // yields displayPriceStr.
    return if (ListingHelper.getAgtSelectedAddress(localizationCriterias)) {
        finalPrice.localizationMobilePriceWithCurrency ?: displayPriceStr
    } else {
        finalPrice.mobilePriceWithCurrency ?: displayPriceStr
    }
}

fun DynamicPageComponentDTO.toRecommendationProductsModel(): RecommendationProductsModel? =
    if (productListingItemDTOList.isNullOrEmpty()) {
        null
    } else {
        RecommendationProductsModel(
            title = componentTitle,
            productList = productListingItemDTOList.toProductCardDTOList()
        )
    }

/**
 * The cards are used as already built. The title is taken from the template and is null when there
 * is no template.
 */
fun RecommendationWidgetResultDto.toRecommendationProductsModel() = RecommendationProductsModel(
    productList = productCardDTOs,
    title = recommendationTemplateDTO?.recommendationTitle,
    recommendationTemplateDTO = recommendationTemplateDTO,
    params = params
)

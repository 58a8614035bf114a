package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import com.priberix.mfandroid.partner.common.data.PartnerFinalPriceAreaFactory
import com.priberix.mfandroid.partner.common.util.formatPrice

class PartnerCatalogProductToN11Mapper {

    /**
     * Map partner CatalogDto to N11 ProductListingItemDTO list
     */
    fun mapToListingItems(catalogDto: CatalogDto): List<ProductListingItemDTO> =
        catalogDto.products.map { product ->
            val firstSize = product.sizes.first()
            val catalogSize = product.sizes.toCatalogSize3(false, false)
            val price = catalogSize.price.price
            val listingPrice = catalogSize.price.priceWithoutLogistic
            val salePrice = catalogSize.price.salePrice
            val sale = catalogSize.price.sale
            // A product counts as discounted when the logistics-free listing price exceeds the
            // sale price, or when a positive sale percentage is reported even if the two prices
            // match.
            val hasDiscount = (listingPrice > salePrice) || sale > 0L
            // The same formatted listing price fills the display, listing, final and
            // strike-through text fields, so they always agree.
            val formattedPrice = formatPrice(listingPrice)

            ProductListingItemDTO(
                price = listingPrice,
                displayPrice = listingPrice,
                displayPriceFormatted = formattedPrice,
                listingPriceFormatted = formattedPrice,
                listingPrice = listingPrice,
                finalPriceFormatted = formattedPrice,
                salePrice = formatPrice(salePrice).takeIf { hasDiscount },
                discountRate = sale.takeIf { hasDiscount }?.let { "%$it" },
                discounted = hasDiscount,
                score = getProductScore(product.reviewRating),
                n11SkuId = firstSize.n11SkuId,
                groupId = product.n11GroupId,
                name = product.name ?: "",
                brand = product.brand ?: "",
                subjectId = product.subjectId ?: 1L,
                finalPriceArea = PartnerFinalPriceAreaFactory.createFinalPriceAreaDto(catalogSize.price),
                productMinFinalPriceBadgeDto = catalogSize.price.productMinFinalPriceBadgeDto,
                strikeThroughPrice = listingPrice,
                strikeThroughPriceFormatted = formattedPrice,
                isNotStrikeThroughPrice = catalogSize.price.strikeThroughApplicable,
                priceFormatted = formatPrice(price),
                shipmentDeliveryType = catalogSize.price.shipmentDeliveryType,
                hasFreeShipmentOrFreeIntercityShipment = catalogSize.price.isFreeShipping,
                hasSameDayDelivery = catalogSize.price.hasSameDayDelivery,
                productId = firstSize.n11ProductId,
                feedbackCount = product.feedbacks?.toLong() ?: 0L,
                supplierId = product.supplierId,
                supplier = product.supplier,
                colorVariantCount = product.colorVariantCount,
                topLeftBadgesDTO = product.topLeftBadges
                    .map { it.toProductListingBadgeDTO() }
                    .takeIf { it.isNotEmpty() },
                hasColorVariant = product.showColorVariant,
                pictures = product.n11PictureUrls,
                isAdult = product.isAdult,
                isSponsoredBadgeEnabled = product.isSponsoredBadgeEnabled,
                totalStock = product.totalQuantity ?: 1
            )
        }

    /**
     * Convert to SearchResponse format
     */
    fun mapToSearchResponse(
        catalogDto: CatalogDto,
        n11SearchResponse: SearchResponse?,
        page: Int = 1
    ): SearchResponse {
        val productListingItems = mapToListingItems(catalogDto)
        // A missing total falls back to 1 rather than 0, so paging never reports zero elements for
        // a present response.
        val totalElements = catalogDto.total?.toLong() ?: 1L
        val metadata = catalogDto.metadata
        val originalSearchQuery = metadata?.originalSearchQuery
        val searchQuery = metadata?.searchQuery
        // Branches are checked in order: a non-blank original query picks the type from
        // metadata.isEmpty first, and isEmpty being null falls through to the changeInput check.
        val queryType = when {
            metadata != null &&
                originalSearchQuery != null &&
                originalSearchQuery.isNotBlank() &&
                metadata.isEmpty == false -> N11QueryType.DID_YOU_MEAN_WITH_REWRITE
            metadata != null &&
                originalSearchQuery != null &&
                originalSearchQuery.isNotBlank() &&
                metadata.isEmpty == true -> N11QueryType.MAYBE_RELATED_WITH_OR_DID_YOU_MEAN_THIS
            metadata != null &&
                metadata.changeInput &&
                originalSearchQuery != null &&
                originalSearchQuery.isNotBlank() &&
                searchQuery != null &&
                searchQuery.isNotBlank() -> N11QueryType.MAYBE_RELATED_WITH_OR_DID_YOU_MEAN_THIS
            else -> N11QueryType.STANDARD
        }

        // Most fields are left null or empty because the catalog response carries no facets,
        // sorting or brand data; ads and analytics come from the optional n11 response when given.
        return SearchResponse(
            metaDTO = null,
            productListingItems = productListingItems,
            adbiddingProducts = n11SearchResponse?.adbiddingProductListingItems ?: emptyList(),
            pages = null,
            filtering = null,
            paging = if (productListingItems.isNotEmpty()) {
                // Paging is filled only when items exist; page is the caller's index, e.g. 20
                // items on page 2 gives index 2, currentTotalElements 20.
                PagingModel(
                    index = page,
                    totalElements = totalElements,
                    currentTotalElements = productListingItems.size
                )
            } else {
                // An empty result gets a default PagingModel so no page count is derived from the
                // fallback total.
                PagingModel()
            },
            suggestions = emptyList(),
            sort = null,
            giybiSuggestions = null,
            curatedListings = emptyList(),
            countViewType = null,
            gamedPrice = null,
            buybox = null,
            message = "Aradığını bulamadık.",
            subTitle = "Aşağıdaki önerileri deneyebilirsin.",
            recommendedBrands = false,
            title = "",
            queryText = searchQuery,
            analyticsDTO = n11SearchResponse?.harvesterAnalytics ?: HarvesterAnalyticsDTO(),
            negativePrice = null,
            categories = null,
            categoryCrumbs = null,
            categoriesDTO = null,
            queryType = queryType.code,
            rootQuery = searchQuery,
            originalQuery = searchQuery,
            isAdult = productListingItems.all { it.isAdult },
            brand = null,
            brandLabel = null,
            brandThumbnail = null,
            gender = null,
            category = null,
            color = null,
            brandCard = null,
            categoryLevel = null,
            sellable = true,
            suggestRange = null,
            gpType = null,
            colorVariants = null,
            videoProperties = null,
            clientFeatureConfigs = null,
            magazineContent = null,
            adbiddingPreviewDTO = null,
            adbiddingProductListingItems = null,
            listsDTO = null,
            promotionBanner = null,
            rewriteOriginalQueryText = originalSearchQuery,
            economyPackedLauncher = null
        )
    }

    /**
     * Codes are sent as queryType; 2 is not used here.
     */
    enum class N11QueryType(val code: Int) {
        STANDARD(0),
        DID_YOU_MEAN_WITH_REWRITE(1),
        MAYBE_RELATED_WITH_OR_DID_YOU_MEAN_THIS(3)
    }
}

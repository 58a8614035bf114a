/*
 * Converts a partner catalog response into N11 listing items and a full N11 search response.
 * mapToListingItems turns each catalog product into a ProductListingItemDTO, taking ids from the
 * product's first size and all prices from the catalog size built from its sizes.
 * mapToSearchResponse runs that mapping first. It then derives the query type from the catalog
 * metadata and the paging from the item count and page argument, and copies ad items and analytics
 * from an optional N11 response. The mapper holds no state, so its calls need no order.
 */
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
            // Each product needs at least one size, since first() above throws
            // NoSuchElementException on an empty list before this size-derived price block is
            // built.
            val catalogSize = product.sizes.toCatalogSize3(false, false)
            // This price feeds only priceStr, while listingPrice drives price, displayPrice,
            // displayPriceStr and oldPrice.
            val price = catalogSize.price.price
            val listingPrice = catalogSize.price.priceWithoutLogistic
            val salePrice = catalogSize.price.salePrice
            val sale = catalogSize.price.sale
            // A discount shows when the listing price is above the sale price or the sale rate is
            // positive; for example, listing 120 and sale price 100 give true even with a sale of
            // 0.
            val hasDiscount = (listingPrice > salePrice) || sale > 0L
            // The same formatted listing price fills the display and strike-through text fields,
            // so they always agree.
            val formattedPrice = formatPrice(listingPrice)

            // discountRate puts a percent sign before the sale, so 15 gives "%15", and is null
            // when there is no discount; a missing name, brand, category, review count or stock
            // falls back to "", "", 1, 0 or 1, and an empty badge list becomes null.
            ProductListingItemDTO(
                price = listingPrice,
                displayPrice = listingPrice,
                displayPriceStr = formattedPrice,
                discountRate = sale.takeIf { hasDiscount }?.let { "%$it" },
                hasDiscount = hasDiscount,
                score = getProductScore(product.reviewRating),
                skuId = firstSize.n11SkuId,
                groupId = product.n11GroupId,
                title = product.name ?: "",
                brand = product.brand ?: "",
                categoryId = product.subjectId ?: 1L,
                categoryNames = null,
                finalPriceAreaDTO = PartnerFinalPriceAreaFactory.createFinalPriceAreaDto(catalogSize.price),
                productMinFinalPriceBadgeDto = catalogSize.price.productMinFinalPriceBadgeDto,
                oldPrice = formattedPrice,
                strikeThroughApplicable = catalogSize.price.strikeThroughApplicable,
                priceStr = formatPrice(price),
                shipmentDeliveryType = catalogSize.price.shipmentDeliveryType,
                isFreeShipping = catalogSize.price.isFreeShipping,
                hasSameDayDelivery = catalogSize.price.hasSameDayDelivery,
                id = firstSize.n11ProductId,
                totalReviewCount = product.feedbacks?.toLong() ?: 0L,
                sellerId = product.supplierId,
                sellerNickName = product.supplier,
                colorVariantCount = product.colorVariantCount,
                topLeftBadges = product.topLeftBadges
                    .map { it.toProductListingBadgeDTO() }
                    .takeIf { it.isNotEmpty() },
                showColorVariant = product.showColorVariant,
                imagePathList = product.n11PictureUrls,
                isAdult = product.isAdult,
                // Catalog products are not grouped.
                groupingCount = 0L,
                stock = product.totalQuantity ?: 1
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
        // Items are mapped first because paging and relatedAdult depend on them; relatedAdult is
        // false for an empty list, where all() alone would be true.
        val productListingItems = mapToListingItems(catalogDto)
        // A missing total counts as 1, not 0.
        val totalElements = catalogDto.total?.toLong() ?: 1L
        val metadata = catalogDto.metadata
        val originalSearchQuery = metadata?.originalSearchQuery
        val searchQuery = metadata?.searchQuery
        // Branches are tried in order: a non-blank original query with isEmpty false gives code 1,
        // and with isEmpty true gives code 3; the change-input branch is reached only when neither
        // matched, and a null or blank original query always ends in STANDARD.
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

        // Most fields are left null or empty because the catalog response carries no facets or
        // filters; ads and analytics come from the optional n11 response when given.
        return SearchResponse(
            products = null,
            productListingItems = productListingItems,
            adbiddingProductListingItems = n11SearchResponse?.adbiddingProductListingItems ?: emptyList(),
            pagination = if (productListingItems.isNotEmpty()) {
                // Paging is filled only when items exist; page is the caller's index, e.g. 20
                // items on page 2 gives currentPage 2, itemsPerPage 20.
                PagingModel(
                    currentPage = page,
                    totalCount = totalElements,
                    itemsPerPage = productListingItems.size
                )
            } else {
                // With no items the default paging model is used, and page and total are ignored.
                PagingModel()
            },
            suggestedKeywordsResult = emptyList(),
            emptySearchTitle = "Aradığını bulamadık.",
            emptySearchText = "Aşağıdaki önerileri deneyebilirsin.",
            query = searchQuery,
            harvesterAnalytics = n11SearchResponse?.harvesterAnalytics ?: HarvesterAnalyticsDTO(),
            categories = ArrayList(),
            selectedCategories = null,
            attributeSearchItems = null,
            selectedAttributes = null,
            suggestedAttributeSearchItem = null,
            suggestedCategories = null,
            suggestedMinPrice = null,
            suggestedMaxPrice = null,
            selectedMinPrice = null,
            selectedMaxPrice = null,
            sellerNickName = null,
            hasInstantDiscount = false,
            searchedCategoryName = null,
            spelledQuery = null,
            biddingAdImpression = null,
            listingAdImpression = null,
            breadcrumb = null,
            queryType = queryType.code,
            properSearchQuery = searchQuery,
            relatedAdult = productListingItems.isNotEmpty() && productListingItems.all { it.isAdult },
            promotionBanner = null,
            queryRewriting = originalSearchQuery,
            isHideFilterCounts = null,
            hasImportGlobal = null
        )
    }

    /**
     * Each entry's code is the integer written to SearchResponse.queryType.
     */
    enum class N11QueryType(val code: Int) {
        STANDARD(0),
        DID_YOU_MEAN_WITH_REWRITE(1),
        MAYBE_RELATED_WITH_OR_DID_YOU_MEAN_THIS(3)
    }
}

package com.priberix.mfandroid.partner.recommendations.data

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.product.AdDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO
import com.priberix.mfandroid.partner.catalog.data.getProductScore
import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import com.priberix.mfandroid.partner.catalog.data.toCatalogSize3
import com.priberix.mfandroid.partner.common.data.PartnerFinalPriceAreaFactory
import com.priberix.mfandroid.partner.common.util.formatPrice

/**
 * Converts partner catalog products into the app's card and detail DTOs, filling fields the
 * partner data lacks with fixed defaults.
 */
class PartnerRecommendationsProductToN11Mapper {
    @Suppress("kotlin:S6611")
    fun mapToProductCardDto(
        products: List<CatalogDto.Product>?,
        favoriteProductIds: List<String>,
    ): List<ProductCardDTO>? {
        // A null input list yields null rather than an empty list, unlike mapToProductDto.
        return products?.mapIndexed { index, product ->
            val catalogSize = product.sizes.toCatalogSize3(
                isProductUpdate = false,
                removeProductDetails = false,
            )

            // All prices come from the single size chosen by toCatalogSize3, not from each size.
            val price = catalogSize.price.price
            val salePrice = catalogSize.price.salePrice
            val discountPercentage = catalogSize.price.sale

            // A product counts as discounted if the list price is above the sale price or the sale
            // percentage is positive, e.g. 100 vs 80, or 100 vs 100 with sale 5.
            val isDiscount = price.compareTo(salePrice) > 0 || discountPercentage > 0

            // first() throws on a product with no sizes; the SKU and favorite lookup both rely on
            // the first size.
            ProductCardDTO(
                skuId = product.sizes.first().n11ProductId,
                image = product.n11PictureUrls.firstOrNull() ?: "",
                priceText = formatPrice(salePrice),
                discountedPriceText = formatPrice(salePrice),
                discountedPrice = formatPrice(salePrice, addCurrency = false),
                title = product.name ?: "",
                feedbackText = product.feedbacks,
                feedbackPercent = getProductScore(product.reviewRating)?.toIntOrNull(),
                isMultipleSeller = false,
                isAdult = product.isAdult,
                userCountText = null,
                brand = product.brand,
                finalPrice = formatPrice(salePrice, addCurrency = false),
                discountedPriceWithFormatText = null,
                campaignBadge = null,
                finalPriceArea = PartnerFinalPriceAreaFactory.createFinalPriceAreaDto(catalogSize.price),
                totalQuantity = product.totalQuantity ?: 1,
                storeName = null,
                deliveryInformation = catalogSize.price.shipmentDeliveryType,
                isSameDayShipping = catalogSize.price.hasSameDayDelivery,
                isFreeShipping = catalogSize.price.isFreeShipping,
                isFavorite = favoriteProductIds.contains(product.sizes.first().n11ProductId.toString()),
                isDiscounted = isDiscount,
                productPrice = price.toDouble(),
                supplier = product.supplier,
                characteristicId = catalogSize.characteristicId,
                groupId = product.n11GroupId,
                sellerId = product.supplierId,
                isDiscount = isDiscount,
                productIndex = index,
                productMinFinalPriceBadgeDto = catalogSize.price.productMinFinalPriceBadgeDto,
                isEligibleForStoreDelivery = false,
                isEligibleOnlyForStoreDelivery = false,
                isEligibleForSameDayShipping = false,
                analyticsName = formatPrice(price),
                strikePriceOptions = null,
                showcaseDiscountedPriceBadges = null,
                showRemoveFavoriteButton = false,
                urgencyBadge = null,
                isSponsored = product.isSponsoredBadgeEnabled,
            )
        }
    }

    @Suppress("kotlin:S6611")
    fun mapToProductDto(products: List<CatalogDto.Product>?): List<ProductDTO> {
        // A null input list yields an empty list.
        return products?.map { product ->
            val catalogSize = product.sizes.toCatalogSize3(
                isProductUpdate = false,
                removeProductDetails = false,
            )

            val price = catalogSize.price.price
            val salePrice = catalogSize.price.salePrice
            val discountPercentage = catalogSize.price.sale

            val isDiscount = price.compareTo(salePrice) > 0 || discountPercentage > 0

            ProductDTO(
                productId = product.sizes.first().n11ProductId,
                fullName = product.name ?: "",
                productScore = getProductScore(product.reviewRating),
                scoreCount = product.feedbacks?.toString(),
                totalQuantity = product.totalQuantity ?: 1,
                priceText = price.toString(),
                priceWithCurrency = formatPrice(price),
                discountedPriceWithFormatText = formatPrice(salePrice, addCurrency = false),
                campaignText = null,
                freeCargo = false,
                isChecked = false,
                productMinFinalPriceBadgeDto = null,
                subscriptionProductType = null,
                productType = null,
                subscriptionFrequency = null,
                bundleId = catalogSize.characteristicId,
                images = product.n11PictureUrls.map { ProductImageDTO(url = it) }.toCollection(ArrayList()),
                seller = SellerDTO(
                    sellerId = product.supplierId,
                    sellerName = product.supplier,
                ),
                feedback = null,
                hasDiscount = isDiscount,
                brandName = product.brand,
                adInfo = AdDTO(isSponsored = product.isSponsoredBadgeEnabled),
                feedbackCount = product.feedbacks?.toString(),
                priceAreaDTO = PartnerFinalPriceAreaFactory.createFinalPriceAreaDto(catalogSize.price),
                groupId = product.n11GroupId,
                isDiscounted = isDiscount,
                isAdult = product.isAdult,
                discountRateText = if (isDiscount) "%${discountPercentage}" else null,
                isFromTrendyolStockCard = false,
                boutiqueId = 0L,
                productMinFinalPriceBadge = ProductMinFinalPriceBadgeDto(),
                isSameDayShipping = catalogSize.price.hasSameDayDelivery,
            )
        } ?: listOf()
    }
}

/*
 * Converts partner catalog products into the app's ProductCardDTO and ProductDTO models. Both
 * conversions reduce each product's sizes to one size through toCatalogSize3 with logistics left
 * out of the price, then read price, sale price and sale percentage from that size.
 * mapToProductCardDto returns null for null input and marks favourites from the given ID list,
 * while mapToProductDto returns an empty list for null input.
 */
package com.priberix.mfandroid.partner.recommendations.data

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.product.AdDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO
import com.priberix.mfandroid.partner.catalog.data.getProductScore
import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import com.priberix.mfandroid.partner.catalog.data.toCatalogSize3
import com.priberix.mfandroid.partner.common.data.PartnerFinalPriceAreaFactory
import com.priberix.mfandroid.partner.common.util.formatPrice

/**
 * Holds no state, so one instance can serve both mappings.
 */
class PartnerRecommendationsProductToN11Mapper {
    @Suppress("kotlin:S6611")
    fun mapToProductCardDto(
        products: List<CatalogDto.Product>?,
        favoriteProductIds: List<String>,
    ): List<ProductCardDTO>? {
        // The position given by mapIndexed becomes each card's index field.
        return products?.mapIndexed { index, product ->
            val catalogSize = product.sizes.toCatalogSize3(
                isLogisticsInPrice = false,
                isLogisticCostNewLogicEnabled = false,
            )

            // price feeds only the discount check and priceDouble; every price string on the card
            // comes from salePrice, with currency for price and displayPriceStr and without it for
            // displayPrice and finalPrice.
            val price = catalogSize.price.price
            val salePrice = catalogSize.price.salePrice
            val discountPercentage = catalogSize.price.sale

            // A product counts as discounted when price is above salePrice or the sale percentage
            // is positive; for example, price 100 and salePrice 80 give true even when sale is 0.
            val isDiscount = price.compareTo(salePrice) > 0 || discountPercentage > 0

            // A missing name or picture becomes an empty string, and a missing totalQuantity
            // becomes stock 1. skuId and isInFavorite both read the first size's n11ProductId, so
            // first() throws on a product with no sizes, and the favourite check compares that
            // ID's string form against favoriteProductIds. score keeps getProductScore's string
            // only when it parses as an Int, otherwise it is null.
            ProductCardDTO(
                skuId = product.sizes.first().n11ProductId,
                imagePath = product.n11PictureUrls.firstOrNull() ?: "",
                price = formatPrice(salePrice),
                displayPriceStr = formatPrice(salePrice),
                displayPrice = formatPrice(salePrice, addCurrency = false),
                title = product.name ?: "",
                reviewCount = product.feedbacks,
                score = getProductScore(product.reviewRating)?.toIntOrNull(),
                isAdult = product.isAdult,
                productBrand = product.brand,
                finalPrice = formatPrice(salePrice, addCurrency = false),
                finalPriceAreaDTO = PartnerFinalPriceAreaFactory.createFinalPriceAreaDto(catalogSize.price),
                stock = product.totalQuantity ?: 1,
                deliveryType = catalogSize.price.shipmentDeliveryType,
                hasSameDayDelivery = catalogSize.price.hasSameDayDelivery,
                hasFreeShipping = catalogSize.price.isFreeShipping,
                isInFavorite = favoriteProductIds.contains(product.sizes.first().n11ProductId.toString()),
                hasDiscount = isDiscount,
                priceDouble = price.toDouble(),
                sellerName = product.supplier,
                groupId = product.n11GroupId,
                sellerId = product.supplierId,
                index = index,
                productMinFinalPriceBadgeDto = catalogSize.price.productMinFinalPriceBadgeDto,
                isAdProduct = product.isSponsoredBadgeEnabled,
            )
        }
    }

    @Suppress("kotlin:S6611")
    fun mapToProductDto(products: List<CatalogDto.Product>?): List<ProductDTO> {
        // A null products list yields an empty list through the elvis at the end of this chain.
        return products?.map { product ->
            val catalogSize = product.sizes.toCatalogSize3(
                isLogisticsInPrice = false,
                isLogisticCostNewLogicEnabled = false,
            )

            val price = catalogSize.price.price
            val salePrice = catalogSize.price.salePrice
            val discountPercentage = catalogSize.price.sale

            // This uses the same rule as the card mapping, and here it also drives discountRate,
            // so a sale of 15 on a discounted product gives the string "%15", while a product
            // without a discount gets null.
            val isDiscount = price.compareTo(salePrice) > 0 || discountPercentage > 0

            // Unlike the card, displayPrice here is formatted from price with currency, while
            // finalPrice uses salePrice without currency. shippingFree is always false, the
            // min-price badge is always null, and id again calls first() on sizes. Feedback counts
            // become strings, and each picture URL becomes one ProductImageDTO in an ArrayList.
            ProductDTO(
                id = product.sizes.first().n11ProductId,
                title = product.name ?: "",
                score = getProductScore(product.reviewRating),
                reviewCount = product.feedbacks?.toString(),
                stock = product.totalQuantity ?: 1,
                price = price.toString(),
                displayPrice = formatPrice(price),
                finalPrice = formatPrice(salePrice, addCurrency = false),
                shippingFree = false,
                productMinFinalPriceBadgeDto = null,
                bundleId = catalogSize.characteristicId,
                images = product.n11PictureUrls.map { ProductImageDTO(path = it) }.toCollection(ArrayList()),
                seller = SellerDTO(
                    id = product.supplierId,
                    nickName = product.supplier,
                ),
                hasDiscount = isDiscount,
                productBrand = product.brand,
                ad = AdDTO(hasPartnerAd = product.isSponsoredBadgeEnabled),
                totalReviewCount = product.feedbacks?.toString(),
                finalPriceAreaDTO = PartnerFinalPriceAreaFactory.createFinalPriceAreaDto(catalogSize.price),
                groupId = product.n11GroupId,
                isAdult = product.isAdult,
                discountRate = if (isDiscount) "%${discountPercentage}" else null,
                hasSameDayDelivery = catalogSize.price.hasSameDayDelivery,
            )
        } ?: listOf()
    }
}

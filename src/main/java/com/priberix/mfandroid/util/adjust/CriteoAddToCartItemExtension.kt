/*
 * Maps each product type onto CriteoAddToCartItem so events share one shape. Categories come from
 * the first three list entries, and getOrNull gives null when the list is short: with two names,
 * itemCategory3 is null. Ids and prices fall back through alternative fields, and the first
 * non-null one is used.
 */
package com.priberix.mfandroid.util.adjust

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO

fun GoogleAnalyticsDTO.toAdjustAddToCartItem() = CriteoAddToCartItem(
    itemId = itemId?.toString(),
    itemName = itemName,
    itemCategory = category,
    itemCategory2 = category2,
    itemCategory3 = category3,
    itemBrand = itemBrand,
    price = price,
    affiliation = affiliation
)

/**
 * When price is null, displayPrice converted to text is used instead.
 */
fun ProductListingItemDTO.toAdjustItem() = CriteoAddToCartItem(
    itemId = skuId?.toString(),
    itemName = title,
    itemCategory = categoryNames?.getOrNull(0),
    itemCategory2 = categoryNames?.getOrNull(1),
    itemCategory3 = categoryNames?.getOrNull(2),
    itemBrand = brand,
    price = price?.toString() ?: displayPrice.toString(),
    affiliation = sellerNickName
)

fun WishListProductDTO.toAdjustItem() = CriteoAddToCartItem(
    itemId = skuId?.toString() ?: productId.toString(),
    itemName = title,
    itemCategory = categoryNames?.getOrNull(0),
    itemCategory2 = categoryNames?.getOrNull(1),
    itemCategory3 = categoryNames?.getOrNull(2),
    itemBrand = productBrand,
    price = finalPrice ?: price ?: displayPrice,
    affiliation = sellerName
)

/**
 * Categories come from breadcrumb entry names. Price tries four fields, and the last is the
 * numeric display price as text.
 */
fun ProductDTO.toAdjustItem() = CriteoAddToCartItem(
    itemId = skuId ?: defaultSkuId,
    itemName = title,
    itemCategory = breadcrumb?.getOrNull(0)?.name,
    itemCategory2 = breadcrumb?.getOrNull(1)?.name,
    itemCategory3 = breadcrumb?.getOrNull(2)?.name,
    itemBrand = productBrand,
    price = finalPrice ?: price ?: displayPrice ?: displayPriceNumber?.toString(),
    affiliation = seller?.nickName
)

/**
 * This type supplies no category or brand, so those stay null. The id falls back from skuId to
 * productId and can still be null.
 */
fun OtherSellersProductModel.toAdjustItem() = CriteoAddToCartItem(
    itemId = skuId?.toString() ?: productId?.toString(),
    itemName = title,
    itemCategory = null,
    itemCategory2 = null,
    itemCategory3 = null,
    itemBrand = null,
    price = finalPrice ?: price,
    affiliation = sellerNickName
)

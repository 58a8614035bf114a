/*
 * Bundles a seller shop's data into one Serializable value: the shop record, product and campaign
 * lists, categories, banners, brand hex code and delivery hours.
 */
package com.priberix.mfandroid.model

import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.seller.SellerShopDTO
import com.priberix.mfandroid.model.market.MarketSellerShopBanner
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import java.io.Serializable

/**
 * Only sellerProductList is mutable; the banner list and deliveryHours can't be null, unlike the
 * other lists and the hex code.
 */
data class SellerShopInfoResponse(
    val sellerShopDto: SellerShopDTO,
    val marketBrandHexCode: String?,
    val sellerProductList: MutableList<ProductDTO>?,
    val marketCampaignProducts: List<ProductDTO>?,
    val marketCategories: List<SellerCategoryDTO>?,
    val sellerProductsCount: Int,
    val marketSellerShopBanner: List<MarketSellerShopBanner>,
    val deliveryHours: String
) : Serializable

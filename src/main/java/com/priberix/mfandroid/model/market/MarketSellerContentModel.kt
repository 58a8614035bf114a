/*
 * Groups a seller's products, shop banners and categories, each a list that may be null rather
 * than empty.
 */
package com.priberix.mfandroid.model.market

import com.priberix.mdomains.dto.product.ProductDTO
import java.io.Serializable

class MarketSellerContentModel(
    val products: List<ProductDTO>?, val marketSellerShopBanner: List<MarketSellerShopBanner>?, val sellerCategories: List<SellerCategoryDTO>?
) : Serializable

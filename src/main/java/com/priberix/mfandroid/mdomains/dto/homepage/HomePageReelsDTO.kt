/*
 * Models one home page reel: a promotion id, an optional video and title, a required image URL and
 * its products.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable

data class HomePageReelsDTO(
    var promotionId: Long,
    var videoUrl: String?,
    var imageTitle: String?,
    var imageUrl: String,
    var displayProductCount: Int,
    var listOfProduct: ArrayList<ProductListingItemDTO?>?,
) : Serializable

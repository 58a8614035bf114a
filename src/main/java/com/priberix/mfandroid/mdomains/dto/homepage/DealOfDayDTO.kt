/*
 * Groups a deal-of-the-day block's colors, image, texts, deep link, product list, description and
 * start and finish times, all nullable.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable

/**
 * Without defaults, all twelve values must be passed, even if null.
 */
data class DealOfDayDTO(
    val backgroundColorEnd: String?,
    val backgroundColorStart: String?,
    val backgroundImage: String?,
    val contentId: Int?,
    val dealOfDayDescription: DealOfDayDescription?,
    val deepLink: String?,
    val finishDate: Long?,
    val miniPopupBackgroundColorCode: String?,
    val productListingItemDTOList: List<ProductListingItemDTO>?,
    val startDate: Long?,
    val subtitle: String?,
    val title: String?
) : Serializable

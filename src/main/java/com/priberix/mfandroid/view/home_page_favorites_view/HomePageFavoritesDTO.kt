/*
 * Holds a favorites widget's title and its product cards, both nullable, as a Serializable value.
 */
package com.priberix.mfandroid.view.home_page_favorites_view

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import java.io.Serializable

data class HomePageFavoritesDTO(
    val widgetName: String?,
    val cardItems: List<ProductCardDTO>?,
) : Serializable

/*
 * Holds one banner's title, description and image link as required values, plus an optional deep
 * link.
 */
package com.priberix.mfandroid.view.home_page_trendy_products

import java.io.Serializable

data class HomePageTrendyProductsBannerDTO(
    val title: String,
    val description: String,
    val imageLink: String,
    val deepLink: String?,
): Serializable

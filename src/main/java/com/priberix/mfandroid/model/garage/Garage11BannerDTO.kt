/*
 * Holds one banner; bannerUrl is the only field that cannot be null.
 */
package com.priberix.mfandroid.model.garage

data class Garage11BannerDTO(
        val bannerName: String?,
        val bannerUrl: String,
        val promotionName: String?,
        val promotionUrl: String?
)

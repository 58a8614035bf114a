/*
 * Carries one banner's name, text, image URL and header and image link targets, all nullable and
 * Serializable.
 */
package com.priberix.mfandroid.view.home_page_garage_banner

import java.io.Serializable

data class HomePageGarage11BannerDTO(
    val bannerName : String?,
    val bannerText : String?,
    val bannerTextUrl : String?,
    val bannerUrl : String?,
    val mobileHeaderUrl : String?,
    val mobileBannerUrl : String?
): Serializable

/*
 * Pairs a plain image address with an optional banner object; HomePageTopBannerView prefers the
 * object's imageUrl.
 */
package com.priberix.mfandroid.view.home_page_top_banner

import java.io.Serializable

data class HomePageTopBannerResponse(
    val homePageTopBanner: String?,
    val homePageTopBannerDTO: HomePageTopBannerDTO?,
) : Serializable

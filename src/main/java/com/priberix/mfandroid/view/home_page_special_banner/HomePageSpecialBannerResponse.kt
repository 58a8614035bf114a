/*
 * Serializable holder for the optional list of banners that HomePageSpecialBannerView.initialize
 * shows.
 */
package com.priberix.mfandroid.view.home_page_special_banner

import com.priberix.mfandroid.mdomains.dto.common.MobileSpecialBannerDTO
import java.io.Serializable

data class HomePageSpecialBannerResponse(
    val mobileSpecialBanners: List<MobileSpecialBannerDTO>? = null,
) : Serializable

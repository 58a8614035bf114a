/*
 * Banner image link plus optional link entries listed beneath the banner.
 */
package com.priberix.mfandroid.view.home_page_special_day

import java.io.Serializable

data class MainGiftBanner(
    val bannerImageLink: String,
    val bannerCartItems: List<SpecialDayLinkDTO>?
) : Serializable

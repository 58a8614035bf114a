/*
 * Wraps one optional banner, so a non-null response may still carry a null banner.
 */
package com.priberix.mfandroid.view.home_page_garage_banner

import java.io.Serializable

data class HomePageGarage11BannerResponse(
    val homePageGarage11Banner : HomePageGarage11BannerDTO?
): Serializable

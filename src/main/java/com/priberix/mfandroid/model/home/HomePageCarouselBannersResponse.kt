/*
 * Wraps a list of carousel banners and, unlike the other responses, does not implement
 * Serializable.
 */
package com.priberix.mfandroid.model.home

data class HomePageCarouselBannersResponse(
    val homePageCarouselBanners: List<HomePageCarouselBannerDTO>,
)

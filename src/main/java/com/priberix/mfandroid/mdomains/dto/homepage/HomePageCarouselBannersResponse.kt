/*
 * Carousel banner list wrapper; unlike its siblings, not Serializable, and the list may be null.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class HomePageCarouselBannersResponse(val homePageCarouselBanners: List<HomePageCarouselBannerDTO>?)

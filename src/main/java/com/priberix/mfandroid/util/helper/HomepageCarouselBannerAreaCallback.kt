/*
 * Turns a carousel banner response into a DynamicComponentsTypeModel keyed by componentContentId
 * and resumes a suspended coroutine with it. Before resuming, it merges the fresh banners with the
 * banner held in previousCarouselBanner, a Ref shared with whoever created the callback and only
 * read here. The two type ids go untouched to HomeApiManager.mergeHomePageCarouselBannerData.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannersResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class HomepageCarouselBannerAreaCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel?>,
    private val componentContentId: String,
    private val displayAllBannersMsTypeId: Long,
    private val onlyOneBannerMsTypeId: Long,
    private val previousCarouselBanner: Ref.ObjectRef<HomePageCarouselBannerDTO?>,
) : (HomePageCarouselBannersResponse) -> Unit {
    override fun invoke(response: HomePageCarouselBannersResponse) {
        if (!response.homePageCarouselBanners.isNullOrEmpty()) {
            // The element may be null and goes to the merge as is. The !! below cannot throw,
            // because this branch runs only for a non-empty list, and toMutableList passes the
            // merge a new list.
            val previousResponse = previousCarouselBanner.element
            // Combine the previously held banner with the freshly loaded ones
            val combinedList = HomeApiManager.mergeHomePageCarouselBannerData(
                displayAllBannersMsTypeId,
                onlyOneBannerMsTypeId,
                previousResponse,
                response.homePageCarouselBanners!!.toMutableList()
            )
            val combinedHomePageCarouselBannerDTO = HomePageCarouselBannersResponse(combinedList)
            continuation.resume(
                DynamicComponentsTypeModel(
                    componentContentId,
                    combinedHomePageCarouselBannerDTO,
                )
            )
        } else {
            // A null or empty incoming list skips the merge, so the payload is null even when a
            // previous banner is held.
            continuation.resume(
                DynamicComponentsTypeModel(
                    componentContentId,
                    null,
                )
            )
        }
    }
}

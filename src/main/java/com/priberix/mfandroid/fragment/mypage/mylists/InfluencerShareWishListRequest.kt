package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.retrofit.service.CommonService
import retrofit2.Response

/**
 * A null wishListId is not rejected: toString() turns it into the text "null" and that is sent as
 * id.
 */
internal suspend fun WishListDetailFragment.influencerShareWishListRequest(
    commonService: CommonService,
    wishListId: Long?,
): Response<CreateShortLinkResponse> {
    val createShortLinkRequestModel =
        CreateShortLinkRequestModel(
            id = wishListId.toString(),
            shortUrlType = "WISHLIST",
        )
    // Asks the common service for a short link to this list, so the shared URL is a short link.
    return commonService.createShortLink(createShortLinkRequestModel)
}

/*
 * Asks CommonService for a short link to the listing's promotion and returns the Retrofit
 * response.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.retrofit.service.CommonService
import retrofit2.Response

suspend fun share(
    service: CommonService,
    fragment: ListingFragment
): Response<CreateShortLinkResponse> {
    // Uses the first promotion id from the fragment's last response; a null response, list or id,
    // or an empty list, sends an empty id with type PROMOTION.
    val createShortLinkRequestModel = CreateShortLinkRequestModel(
        fragment.lastResponseObject?.promotionUrlList?.firstOrNull()?.promotionId.orEmpty(),
        "PROMOTION"
    )
    return service.createShortLink(createShortLinkRequestModel)
}

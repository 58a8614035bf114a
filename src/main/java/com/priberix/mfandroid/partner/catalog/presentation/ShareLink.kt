/*
 * Requests a promotion short link for the listing fragment's last loaded response and returns the
 * unchecked Retrofit response.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.retrofit.service.CommonService
import retrofit2.Response

suspend fun PartnerListingFragment.createPromotionShortLink(commonService: CommonService): Response<CreateShortLinkResponse> {
    // Takes the first promotion's id; a null response, list or id, or an empty list, sends an
    // empty string instead.
    val request = CreateShortLinkRequestModel(
        this.lastResponseObject?.promotionUrlList?.firstOrNull()?.promotionId.orEmpty(),
        "PROMOTION"
    )
    return commonService.createShortLink(request)
}

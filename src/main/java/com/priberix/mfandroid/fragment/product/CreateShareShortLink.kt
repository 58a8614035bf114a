/*
 * Builds a short-link request for the fragment's product and sends it through CommonService, with
 * "PDP" as the fixed second field.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.retrofit.service.CommonService
import retrofit2.Response

suspend fun createShareShortLink(
    service: CommonService,
    fragment: ProductDetailsFragment
): Response<CreateShortLinkResponse> = service.createShortLink(CreateShortLinkRequestModel(
    fragment.productId?.toString().orEmpty(),
    "PDP",
    fragment.influencerAdId
))

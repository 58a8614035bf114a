/*
 * Asks the service to prepare and check the coupon product for the given item id and returns the
 * raw response.
 */
package com.priberix.mfandroid.fragment.campaign

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.retrofit.service.CampaignService
import retrofit2.Response

private suspend fun requestPreparePaymentData(service: CampaignService, itemId: Long): Response<BaseResponse> =
    service.prepareAndCheckCouponProduct(itemId)

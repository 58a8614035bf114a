/*
 * Asks the service to issue the app download coupon, sending the fixed platform value ANDROID
 * together with the app unique id held by ClientManager.
 */
package com.priberix.mfandroid.fragment.base

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.IssueAppDownloadCouponResponse
import com.priberix.mfandroid.retrofit.service.CommonService

import retrofit2.Response

suspend fun BaseFragment.issueAppDownloadCouponRequest(service: CommonService): Response<IssueAppDownloadCouponResponse> {
    // The id may be null and is passed on unchanged.
    val appUniqueId: String? = ClientManager.clientData.appUniqueId
    return service.issueAppDownloadCoupon("ANDROID", appUniqueId)
}

/*
 * Sends a buyer address as a key-value map to the membership service and returns the raw Retrofit
 * response, leaving status and body checks to the caller.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.membership.AddBuyerAddressResponse
import com.priberix.mfandroid.retrofit.service.MembershipService
import retrofit2.Response

internal suspend fun saveAddressRequest(
    service: MembershipService,
    requestModel: Map<String, Any>
): Response<AddBuyerAddressResponse> {
    return service.addBuyerAddress(requestModel)
}

package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.membership.AddBuyerAddressResponse
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import retrofit2.Response

class SaveAddressRequest(private val membershipService: MembershipService, private val requestModel: Map<String, Any>) {
    /**
     * Sends the request map unchanged along with the current access token and returns the raw
     * response.
     */
    suspend operator fun invoke(): Response<AddBuyerAddressResponse> {
        return membershipService.addBuyerAddress(
            ACCESS_TOKEN(),
            requestModel
        )
    }
}

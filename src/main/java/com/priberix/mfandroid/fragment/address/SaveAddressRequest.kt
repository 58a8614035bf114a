package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.membership.AddBuyerAddressResponse
import com.priberix.mfandroid.retrofit.service.MembershipService
import retrofit2.Response

class SaveAddressRequest(private val membershipService: MembershipService, private val requestModel: Map<String, Any>) {
    /**
     * Sends the request map unchanged and returns the raw response; the access token goes in the
     * request decorator's header.
     */
    suspend operator fun invoke(): Response<AddBuyerAddressResponse> {
        return membershipService.addBuyerAddress(requestModel)
    }
}

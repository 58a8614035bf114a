/*
 * Asks the membership service to delete a buyer address, identified by its id turned into a
 * string.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.DeleteBuyerAddressResponse
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.retrofit.service.MembershipService
import retrofit2.Response

/**
 * The raw response is returned, so the caller must check the status and body itself.
 */
internal suspend fun deleteAddressRequest(
    service: MembershipService,
    address: BuyerAddressDTO,
): Response<DeleteBuyerAddressResponse> {
    return service.deleteBuyerAddress(address.id.toString())
}

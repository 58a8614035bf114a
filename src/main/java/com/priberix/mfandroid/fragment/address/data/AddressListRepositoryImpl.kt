/*
 * Fetches the buyer's address list from MembershipService on the IO dispatcher, with
 * displayLocalisationAddress sent as false, and returns the reply as a NetworkResult built by
 * handleApi.
 */
package com.priberix.mfandroid.fragment.address.data

import com.priberix.mfandroid.fragment.address.domain.repository.AddressListRepository
import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAddressListResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.MembershipService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressListRepositoryImpl(private val membershipService: MembershipService) : AddressListRepository {
    override suspend fun getAddressList(): NetworkResult<BuyerAddressListResponse> =
        withContext(Dispatchers.IO) {
            // A new query map is built on each call, so separate calls never share request
            // parameters.
            val map = mutableMapOf<String, Any>()
            map["displayLocalisationAddress"] = false
            handleApi { membershipService.getBuyerAddressList(map) }
        }
}

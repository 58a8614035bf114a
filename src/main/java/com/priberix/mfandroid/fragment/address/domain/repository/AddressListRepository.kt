/*
 * Defines one suspending call that loads the buyer's address list, wrapped in a NetworkResult.
 */
package com.priberix.mfandroid.fragment.address.domain.repository

import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAddressListResponse
import com.priberix.mfandroid.network.NetworkResult

interface AddressListRepository {
    suspend fun getAddressList(): NetworkResult<BuyerAddressListResponse>
}

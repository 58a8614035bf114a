/*
 * Suspending wrapper that forwards the parameter map to the membership service to fetch the
 * buyer's address list, returning the raw Retrofit response.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAddressListResponse
import com.priberix.mfandroid.retrofit.service.MembershipService
import retrofit2.Response

internal suspend fun BasketFragment.getAddressList(
    membershipService: MembershipService,
    paramMap: Map<String, @JvmSuppressWildcards Any>
): Response<BuyerAddressListResponse> {
    return membershipService.getBuyerAddressList(paramMap)
}

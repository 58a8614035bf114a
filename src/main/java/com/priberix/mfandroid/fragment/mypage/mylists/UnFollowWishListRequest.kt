/*
 * Asks the fragment's watchListService to unfollow the wish list with the given id, suspending
 * until the Retrofit response arrives.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

suspend fun WishListDetailFragment.unFollowWishListRequest(
    accessData: Token, id: Long
): Response<BaseResponse> {
    // The Response is returned as is, so callers must check its status and body themselves.
    return watchListService.unFollowWishList(
        accessData.forgeryToken, DEVICE_ID(), id
    )
}

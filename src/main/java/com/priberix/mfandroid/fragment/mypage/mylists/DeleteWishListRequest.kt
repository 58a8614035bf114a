/*
 * Removes a whole wish list through watchListService, sending token.forgeryToken and DEVICE_ID()
 * alongside the list id.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

/**
 * The id is sent as decimal text, so 42L goes out as "42".
 */
internal suspend fun WishListDetailFragment.deleteWishListRequest(
    token: Token,
    wishListId: Long,
): Response<BaseResponse> =
    watchListService.removeWishList(
        token.forgeryToken,
        DEVICE_ID(),
        wishListId.toString(),
    )

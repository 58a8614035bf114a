/*
 * Follows the wish list whose ID the fragment holds, sending the forgery token, the device ID and
 * that ID as a Long.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

/**
 * Single Retrofit call - follows a wish list by ID.
 */
internal class FollowWishListCall(
    private val service: WatchListService,
    private val token: Token,
    private val fragment: HomeFragment,
) {
    /**
     * The ID string must parse as a Long, or toLong throws NumberFormatException before any
     * request is sent.
     */
    suspend operator fun invoke(): Response<BaseResponse> =
        service.followWishList(
            token.forgeryToken,
            DEVICE_ID(),
            fragment.wishListIdString.toLong(),
        )
}

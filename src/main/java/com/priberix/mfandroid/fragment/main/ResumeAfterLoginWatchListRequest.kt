/*
 * Resumes a watch-list addition after login. It sends the token's forgery token, the device id and
 * the product id stored on the fragment.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

class ResumeAfterLoginWatchListRequest(
    private val fragment: HomeFragment,
    private val token: Token
) {
    suspend fun addToWatchList(): Response<BaseResponse> {
        // The product id is read from the fragment when this call runs, not when the request is
        // constructed.
        return fragment.watchListService.addProductWatchList(
            token.forgeryToken,
            DEVICE_ID(),
            fragment.productIdToBeAddedToFavorites
        )
    }
}

/*
 * Makes the same call as editListRequest: it requests a forgery token for DEVICE_ID() and returns
 * the unchecked Response<Token>.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

internal suspend fun WishListDetailFragment.shareWishListRequest(authService: AuthService): Response<Token> =
    authService.forgeryToken(DEVICE_ID())

/*
 * Requests a forgery token for DEVICE_ID() from AuthService and returns the unchecked
 * Response<Token>, whose Token type the delete and remove requests take.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

internal suspend fun WishListDetailFragment.editListRequest(authService: AuthService): Response<Token> =
    authService.forgeryToken(DEVICE_ID())

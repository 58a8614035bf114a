/*
 * Posts an OAuth 2.0 authorization-code token request as form fields. It returns a Call rather
 * than a suspend result, so the caller must execute or enqueue it.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.GoogleTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GoogleAuthService {
    @FormUrlEncoded
    @POST("oauth2/v4/token/")
    fun getAccessToken(
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("grant_type") grantType: String?,
        @Field("code") code: String?
    ): Call<GoogleTokenResponse>
}

/*
 * Retrofit interface that posts a buyer's old and new passwords to the changeBuyerPassword
 * endpoint.
 */
package com.priberix.mfandroid.ui.changepassword.data.source

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChangePasswordService {
    /**
     * Sends both passwords as form fields in the request body, not as query parameters.
     */
    @FormUrlEncoded
    @POST("changeBuyerPassword")
    suspend fun changeBuyerPassword(
        @Field("oldPassword") oldPassword: String,
        @Field("password") password: String
    ): Response<BaseResponse>
}

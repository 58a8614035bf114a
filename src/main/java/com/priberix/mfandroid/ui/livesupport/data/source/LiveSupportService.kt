/*
 * Declares one Retrofit endpoint that starts a live support chat by posting an initiate request as
 * the JSON body and returning the raw Response.
 */
package com.priberix.mfandroid.ui.livesupport.data.source

import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveSupportService {
    @POST("chatbot-livesupport-service/chat/initiate")
    suspend fun initiate(@Body request: LiveSupportInitiateRequest?): Response<LiveSupportInitiateResponse>
}

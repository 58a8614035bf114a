/*
 * Declares the Retrofit endpoints for communication preferences. A GET reads them and a POST
 * writes a change, both on the same relative path resolved against the Retrofit base URL.
 */
package com.priberix.mfandroid.ui.communicationpreferences.data.source

import com.priberix.mfandroid.ui.communicationpreferences.domain.model.CommunicationPermissionsRequestModel
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.GetCommunicationPermissionsResponse
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.PostCommunicationPermissionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CommunicationPreferencesService {
    @GET("v2/communication-preferences")
    suspend fun getCommunicationPermissions(): Response<GetCommunicationPermissionsResponse>

    /**
     * The request model becomes the request body through the converter Retrofit was built with.
     * Response keeps HTTP error statuses as values instead of throwing.
     */
    @POST("v2/communication-preferences")
    suspend fun postCommunicationPermissions(
        @Body communicationPermissionsRequestModel: CommunicationPermissionsRequestModel
    ): Response<PostCommunicationPermissionsResponse>
}

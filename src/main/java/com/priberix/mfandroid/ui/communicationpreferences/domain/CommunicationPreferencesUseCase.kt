/*
 * Gives callers a single entry point for communication preferences. Each call goes straight to the
 * injected repository with no added logic, so results and failures arrive exactly as the
 * repository's NetworkResult.
 */
package com.priberix.mfandroid.ui.communicationpreferences.domain

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.CommunicationPermissionsRequestModel
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.GetCommunicationPermissionsResponse
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.PostCommunicationPermissionsResponse

class CommunicationPreferencesUseCase(private val repository: CommunicationPreferencesRepository) {

    suspend fun getCommunicationPermissions(): NetworkResult<GetCommunicationPermissionsResponse> =
        repository.getCommunicationPermissions()

    /**
     * The request model is passed on unchanged, and its key and value are not checked here.
     */
    suspend fun postCommunicationPermissions(communicationPermissionsRequestModel: CommunicationPermissionsRequestModel): NetworkResult<PostCommunicationPermissionsResponse> =
        repository.postCommunicationPermissions(communicationPermissionsRequestModel)
}

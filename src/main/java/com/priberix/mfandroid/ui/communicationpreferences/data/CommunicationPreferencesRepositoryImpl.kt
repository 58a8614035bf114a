/*
 * Reads and saves communication preferences by running each CommunicationPreferencesService call
 * inside handleApi, so callers get a NetworkResult instead of a raw Retrofit Response. The service
 * comes in through the constructor. Nothing is cached here, so every call makes a new request.
 */
package com.priberix.mfandroid.ui.communicationpreferences.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.ui.communicationpreferences.data.source.CommunicationPreferencesService
import com.priberix.mfandroid.ui.communicationpreferences.domain.CommunicationPreferencesRepository
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.CommunicationPermissionsRequestModel
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.GetCommunicationPermissionsResponse
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.PostCommunicationPermissionsResponse

class CommunicationPreferencesRepositoryImpl(private val communicationPreferencesService: CommunicationPreferencesService) : CommunicationPreferencesRepository {
    override suspend fun getCommunicationPermissions(): NetworkResult<GetCommunicationPermissionsResponse> {
        // The service call runs inside the handleApi lambda, and the NetworkResult that handleApi
        // builds is returned unchanged.
        return handleApi {
            communicationPreferencesService.getCommunicationPermissions()
        }
    }

    override suspend fun postCommunicationPermissions(communicationPermissionsRequestModel: CommunicationPermissionsRequestModel): NetworkResult<PostCommunicationPermissionsResponse> {
        // The model is sent exactly as given, with no check on its key or value here.
        return handleApi {
            communicationPreferencesService.postCommunicationPermissions(communicationPermissionsRequestModel)
        }
    }
}

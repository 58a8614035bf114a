/*
 * Defines the domain-side contract for reading and updating communication preferences, which
 * CommunicationPreferencesRepositoryImpl implements. Results come back wrapped in NetworkResult,
 * so callers never handle Retrofit types.
 */
package com.priberix.mfandroid.ui.communicationpreferences.domain

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.CommunicationPermissionsRequestModel
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.GetCommunicationPermissionsResponse
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.PostCommunicationPermissionsResponse

interface CommunicationPreferencesRepository {
    suspend fun getCommunicationPermissions(): NetworkResult<GetCommunicationPermissionsResponse>

    /**
     * Each call carries one key/value change.
     */
    suspend fun postCommunicationPermissions(
        communicationPermissionsRequestModel: CommunicationPermissionsRequestModel
    ): NetworkResult<PostCommunicationPermissionsResponse>
}

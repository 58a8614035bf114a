/*
 * Implements the domain repository by forwarding the password change to the Retrofit service.
 */
package com.priberix.mfandroid.ui.changepassword.data

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.ui.changepassword.data.source.ChangePasswordService
import com.priberix.mfandroid.ui.changepassword.domain.ChangePasswordRepository

class ChangePasswordRepositoryImpl(private val changePasswordService: ChangePasswordService) :
    ChangePasswordRepository {
    /**
     * handleApi receives the call as a lambda and turns the raw Retrofit Response into the
     * NetworkResult returned here.
     */
    override suspend fun changeBuyerPassword(oldPassword: String, password: String): NetworkResult<BaseResponse> =
        handleApi { changePasswordService.changeBuyerPassword(oldPassword, password) }
}

/*
 * Use case the presentation layer calls to change a buyer's password; it passes both passwords
 * unchanged to the repository.
 */
package com.priberix.mfandroid.ui.changepassword.domain

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult

class ChangePasswordUseCase(
    private val repository: ChangePasswordRepository
) {
    suspend fun changeBuyerPassword(oldPassword: String,password: String): NetworkResult<BaseResponse> {
        return repository.changeBuyerPassword(oldPassword,password)
    }
}

/*
 * Domain contract for changing a buyer's password, returning the server's BaseResponse wrapped in
 * a NetworkResult.
 */
package com.priberix.mfandroid.ui.changepassword.domain

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult

interface ChangePasswordRepository {
    suspend fun changeBuyerPassword(oldPassword: String,password: String): NetworkResult<BaseResponse>
}

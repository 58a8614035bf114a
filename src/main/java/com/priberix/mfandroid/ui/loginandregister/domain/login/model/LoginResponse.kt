/*
 * Holds the result of a login, with every field nullable so any part may be absent.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.login.model

import com.priberix.mfandroid.mdomains.dto.social.FacebookUserModel
import com.priberix.mfandroid.mdomains.response.login.BuyerLoginResponse
import java.io.Serializable

/**
 * Java serialization of an instance fails unless any non-null buyerLoginResponse and
 * facebookUserModel values are themselves Serializable.
 */
data class LoginResponse(
    val buyerLoginResponse: BuyerLoginResponse?,
    val expireDayForEmailActivation: Int?,
    val facebookUserModel: FacebookUserModel?,
    val newUserStatusMessage: String?,
    val newUser: Boolean?
) : Serializable

package com.priberix.mfandroid.mdomains.dto.social

import java.io.Serializable

/**
 * The Facebook profile a login or sign-up went through.
 */
data class FacebookUserModel(
    val id: String?,
    val email: String?
) : Serializable

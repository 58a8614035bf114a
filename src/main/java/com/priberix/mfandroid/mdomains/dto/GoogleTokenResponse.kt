/*
 * Gson fills accessToken from the JSON key access_token, which may be absent.
 */
package com.priberix.mfandroid.mdomains.dto

import com.google.gson.annotations.SerializedName

data class GoogleTokenResponse(
    @SerializedName("access_token")
    val accessToken: String?
)

/*
 * Serializable result pairing a nullable string with a nullable success flag that defaults to
 * false.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

data class GetDeeplinkResponse(
    var deeplink: String? = "",
    var success: Boolean? = false
) : Serializable

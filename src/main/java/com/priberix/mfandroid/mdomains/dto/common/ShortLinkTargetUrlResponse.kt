/*
 * Serializable pair of a short link's target and type, both nullable and reassignable.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

data class ShortLinkTargetUrlResponse(
    var target: String?,
    var shortUrlType: String?
) : Serializable

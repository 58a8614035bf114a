/*
 * Serializable request where callers must pass id and shortUrlType, while adId defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

data class CreateShortLinkRequestModel(
    val id: String?,
    val shortUrlType: String?,
    val adId: String? = null
) : Serializable

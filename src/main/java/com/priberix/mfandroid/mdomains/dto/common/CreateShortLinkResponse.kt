/*
 * Serializable response holding one mutable, nullable key string with no default value.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

data class CreateShortLinkResponse(
    var shortUrlKey: String?
) : Serializable

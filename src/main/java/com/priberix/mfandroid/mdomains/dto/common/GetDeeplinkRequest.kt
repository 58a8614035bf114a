/*
 * Serializable request wrapping one mutable, nullable string that callers may also set to null.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

data class GetDeeplinkRequest(
    var fullUrl: String? = ""
) : Serializable

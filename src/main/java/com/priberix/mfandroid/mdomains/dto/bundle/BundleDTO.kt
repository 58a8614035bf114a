/*
 * Holds a bundle's id and message as mutable, nullable, serializable fields.
 */
package com.priberix.mfandroid.mdomains.dto.bundle

import java.io.Serializable

data class BundleDTO(
    var id: Long? = null,
    var bundleMessage: String? = null
) : Serializable

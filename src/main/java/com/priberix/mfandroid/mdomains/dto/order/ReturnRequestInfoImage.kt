/*
 * Holds an image's id and URL, each nullable and null by default.
 */
package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

data class ReturnRequestInfoImage(
    val id: Int? = null,
    val url: String? = null,
) : Serializable

/*
 * Official-seller record; every field is nullable and defaults to null, so any may be absent.
 */
package com.priberix.mfandroid.mdomains.dto.seller

import java.io.Serializable

data class OfficialSellerDTO(
    val id: Long? = null,
    val text: String? = null,
    val definitionName: String? = null,
    val iconUrl: String? = null,
    val url: String? = null,
): Serializable

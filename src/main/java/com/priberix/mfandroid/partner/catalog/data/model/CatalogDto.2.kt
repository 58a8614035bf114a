package com.priberix.mfandroid.partner.catalog.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so any missing key decodes to an empty list or null.
 */
@Serializable
data class CatalogDto(
    @SerialName("products") val products: List<Product> = emptyList(),
    @SerialName("state") val state: Int? = null,
    @SerialName("payloadVersion") val payloadVersion: Int? = null,
    @SerialName("data") val data: Data? = null,
    @SerialName("total") val total: Int? = null,
) {
    /**
     * Declared in the class body, not the constructor, so kotlinx.serialization neither reads nor
     * writes it and equals, hashCode and copy ignore it.
     */
    var metadata : MetaData? = null
    var loadedByUrl : String? = null
}

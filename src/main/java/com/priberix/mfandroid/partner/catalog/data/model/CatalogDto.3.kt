package com.priberix.mfandroid.partner.catalog.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Products may arrive at the top level or nested under "data"; both default to empty so a missing
 * key never fails decoding.
 */
@Serializable
data class CatalogDto(
    val products: List<Product> = emptyList(),
    @SerialName("data") val data: Data? = null
) {

    @Serializable
    data class Data(
        val products: List<Product> = emptyList()
    )

    @Serializable
    class Icons(
        val isNew: Boolean = false
    )

    /**
     * JSON key "id" maps to code; absent id decodes as 0.
     */
    @Serializable
    data class Color(
        val name: String? = null,
        @SerialName("id") val code: Long = 0
    )

}

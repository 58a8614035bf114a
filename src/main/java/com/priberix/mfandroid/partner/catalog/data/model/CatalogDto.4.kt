package com.priberix.mfandroid.partner.catalog.data.model

import com.priberix.mfandroid.partner.common.data.model.PennyPrice
import com.priberix.mfandroid.partner.common.data.model.PennyPriceKSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The suppression covers the whole class and its nested types, so it applies to MetaData as well
 * as any numeric literals added later; detekt treats it as a class-wide exemption.
 */
@Suppress("detekt.MagicNumber")
@Serializable
class CatalogDto {
    /**
     * Every field has a default, so a payload missing any key still decodes; changeInput becomes
     * false while the rest become null. Price values go through PennyPriceKSerializer rather than
     * the default numeric decoder.
     */
    @Serializable
    class MetaData(
        @SerialName("catalog_type")
        val catalogType: String? = null,
        @SerialName("catalog_value")
        val catalogValue: String? = null,
        @SerialName("catalog_value_mp")
        val catalogValueMP: String? = null,
        @SerialName("name")
        val searchQuery: String? = null,
        @SerialName("original")
        val originalSearchQuery: String? = null,
        @SerialName("normquery")
        val normQuery: String? = null,
        @SerialName("change_input")
        val changeInput: Boolean = false,
        val snippet: String? = null,
        @SerialName("is_empty")
        val isEmpty: Boolean? = null,
        @SerialName("rs")
        val searchResultsQuality: Int? = null,
        val context: List<String>? = null,
        val rmi: Int? = null,
        @SerialName("qv")
        val searchVector: String? = null,
        @SerialName("minimal_price")
        @Serializable(with = PennyPriceKSerializer::class)
        val minimalPrice: PennyPrice? = null,
    )

}

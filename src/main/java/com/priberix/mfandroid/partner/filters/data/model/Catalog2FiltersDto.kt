/*
 * Serializable filter response with a Data payload holding the filter list and total, plus an
 * integer state. The error and form getters always return null.
 */
package com.priberix.mfandroid.partner.filters.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
class Catalog2FiltersDto {
    var data: Data = Data()
    var state: Int = 0

    /**
     * Read-only alias that returns the same Data instance held in data.
     */
    val model: Data
        get() = data

    val error: String?
        get() = null

    val form: Form?
        get() = null

    @Serializable
    @Keep
    class Data(
        val filters: List<Catalog2FilterDto> = emptyList(),
        val total: Int = 0
    )
}

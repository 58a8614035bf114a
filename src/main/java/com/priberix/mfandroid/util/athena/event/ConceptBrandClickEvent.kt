/*
 * Reports a concept brand click as a "conceptBrandClick" event with the brand id and position;
 * categoryId is always sent as an empty string.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class ConceptBrandClickEvent(
    val brandId: String?,
    val position: String
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("conceptBrandClick").apply {
            addParam("brandId", brandId)
            addParam("position", position)
            addParam("categoryId", "")
        }
    }
}

/*
 * Reports a concept banner click as a "conceptBannerClick" event that carries the banner text and
 * its position.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class ConceptBannerClickEvent(
    val text: String,
    val position: String
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("conceptBannerClick").apply {
            addParam("text", text)
            addParam("position", position)
        }
    }
}

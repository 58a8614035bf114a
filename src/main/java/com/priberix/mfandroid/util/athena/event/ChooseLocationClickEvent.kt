/*
 * Reports a city and district choice as a "chooseLocationClick" analytics event.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ChooseLocationClickEvent(
    val city: String?,
    val district: String?
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("chooseLocationClick").apply {
            addParam("city", city)
            addParam("district", district)
            // userId is attached only when getMemberID returns a non-null value.
            getMemberID()?.let {
                addParam("userId", it)
            }
        }
    }
}

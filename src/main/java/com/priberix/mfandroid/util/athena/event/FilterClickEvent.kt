/*
 * Turns a filter click into a filterClick AthenaEvent carrying the filter text, price, category
 * and group, and adds the user id only when a member id is available.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class FilterClickEvent(
    val filterText: String?,
    val price: String?,
    val categoryId: String?,
    val groupName: String?
): BaseEvent {
    override fun generate() =
        AthenaEvent("filterClick").apply {
            addParam("filterText", filterText)
            addParam("price", price)
            addParam("categoryId", categoryId)
            addParam("groupName",groupName)
            // With no member id, userId is left out entirely rather than sent empty.
            getMemberID()?.let {
                addParam("userId", it)
            }
        }

}

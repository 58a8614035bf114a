/*
 * Builds a followToStore event with the store's company id and name, and marks whether a member is
 * logged in.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class FollowToStoreClickEvent(
    val companyId: String?,
    val companyName: String?
) : BaseEvent {
    override fun generate() = AthenaEvent("followToStore").run {
        // orEmpty sends an empty string in place of a null company field.
        addParam("companyId", companyId.orEmpty())
        addParam("companyName", companyName.orEmpty())
        getMemberID()?.let {
            addParam("userId", it)
            addParam("loginFlag", "T")
        } ?: addParam("loginFlag", "F")
        // run returns its last expression, so this is what makes generate return the event.
        this
    }
}

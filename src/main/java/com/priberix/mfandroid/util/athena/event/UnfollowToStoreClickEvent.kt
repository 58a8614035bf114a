/*
 * Builds an unfollowToStore analytics event from the company fields, adding the member id and a
 * login flag of T, or F when no member id exists.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class UnfollowToStoreClickEvent(
    val companyId: String?,
    val companyName: String?
) : BaseEvent {
    override fun generate() = AthenaEvent("unfollowToStore").apply {
        // Null company values are sent as empty strings.
        addParam("companyId", companyId ?: "")
        addParam("companyName", companyName ?: "")

        getMemberID()?.let {
            addParam("userId", it)
            addParam("loginFlag", "T")
        } ?: addParam("loginFlag", "F")
    }
}

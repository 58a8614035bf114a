/*
 * Builds a myAccountPageView AthenaEvent whose userId comes from the caller rather than
 * getMemberID, and is left out when null.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class MyAccountPageView(
    val userId: Long?
) : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("myAccountPageView").apply {
            userId?.let { this.addParam("userId", it.toString()) }
        }
    }
}

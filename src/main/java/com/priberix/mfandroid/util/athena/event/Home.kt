/*
 * Reports a home page view as a homePageView event: with a member id it sends userId and loginFlag
 * T, otherwise loginFlag F.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

object Home : BaseEvent {
    override fun generate() =
        AthenaEvent("homePageView").apply {
            getMemberID()?.let {
                addParam("userId", it)
                addParam("loginFlag", "T")
            } ?: addParam("loginFlag", "F")
        }
}

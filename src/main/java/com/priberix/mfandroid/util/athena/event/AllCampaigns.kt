/*
 * Builds a fixed allCampaignsClick analytics event that carries no parameters.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

object AllCampaigns : BaseEvent {

    override fun generate(): AthenaEvent = AthenaEvent("allCampaignsClick")
}

package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

/** The app opened; a campaign link that opened it goes as the referrer. */
data class SessionStart(val campaign: String?) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent(BaseEvent.Constant.SESSION_START).apply {
            campaign?.let { addParam(BaseEvent.Constant.REFERRER, it) }
        }
    }
}

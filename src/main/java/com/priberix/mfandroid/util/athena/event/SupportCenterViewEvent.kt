package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

/** The help centre page shown. */
object SupportCenterViewEvent : BaseEvent {
    override fun generate() = AthenaEvent(BaseEvent.Constant.SUPPORT_CENTER_VIEW)
}

package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

/** The "for you" page opened; its action label is sent as the event action. */
object SpecialForYouClickEvent : BaseEvent {
    override fun generate() = AthenaEvent(BaseEvent.Constant.SPECIAL_FOR_YOU_CLICK).apply {
        addParam(BaseEvent.Constant.EVENT_ACTION, BaseEvent.Constant.SPECIAL_FOR_YOU_CLICK_EVENT_ACTION)
    }
}

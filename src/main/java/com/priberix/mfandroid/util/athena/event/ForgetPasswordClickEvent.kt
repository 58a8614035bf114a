/*
 * A singleton with no parameters whose generate builds a new, bare forgetPasswordClick AthenaEvent
 * on each call.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

object ForgetPasswordClickEvent : BaseEvent {
    override fun generate() =
        AthenaEvent("forgetPasswordClick")
}

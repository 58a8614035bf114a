/*
 * Builds a logout event; a null user ID leaves the userId parameter out entirely.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class Logout(val userId: Long?) : BaseEvent {

    override fun generate(): AthenaEvent = AthenaEvent(eventName = "logout").apply {
        userId?.let { addParam("userId", it.toString()) }
    }

}

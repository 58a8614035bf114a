/*
 * Defines a parameterless singleton event that always yields an AthenaEvent named register.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

object Register : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("register")
    }

}

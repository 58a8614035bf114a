/*
 * Builds an AthenaEvent named flipCardEndGame each time generate is called.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

object EndGame : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent(
            "flipCardEndGame"
        )
    }
}

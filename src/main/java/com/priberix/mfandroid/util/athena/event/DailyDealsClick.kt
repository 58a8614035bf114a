/*
 * Singleton click event with a fixed name and no parameters.
 */
package com.priberix.mfandroid.util.athena.event

import androidx.annotation.Keep
import com.dt.athena.data.model.AthenaEvent

@Keep
object DailyDealsClick : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("dailyDealsClick")
    }
}

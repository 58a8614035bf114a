/*
 * Contract with one operation that accepts a fully built AthenaDataEvent for sending.
 */
package com.dt.athena.data

import com.dt.athena.data.model.AthenaDataEvent

interface IAthenaRepository {

    fun sendEvent(event: AthenaDataEvent)
}

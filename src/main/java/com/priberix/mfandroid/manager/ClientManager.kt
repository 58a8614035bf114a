package com.priberix.mfandroid.manager

import com.priberix.mfandroid.mdomains.dto.ClientData

/**
 * Process-wide holders shared by every caller for the lifetime of the app.
 */
object ClientManager {
    val clientData = ClientData()

    val session = Session()
}

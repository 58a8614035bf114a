package com.priberix.mfandroid.manager

import com.priberix.mfandroid.mdomains.dto.ClientData

/**
 * Process-wide holders shared by every caller for the lifetime of the app.
 */
object ClientManager {
    // Callers read it both as a property and through getClientData(), so the property's own
    // getter takes another JVM name.
    @get:JvmName("clientDataValue")
    val clientData = ClientData()

    val session = Session()

    @JvmStatic
    fun getClientData() = clientData

    @JvmStatic
    fun getInstance() = this
}

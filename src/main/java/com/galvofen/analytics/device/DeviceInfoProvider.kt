/*
 * Declares a source for the device's ID and whether its user is new.
 */
package com.galvofen.analytics.device

interface DeviceInfoProvider {

    val deviceId: DeviceId

    val isUserNew: Boolean
}

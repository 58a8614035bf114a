package com.galvofen.analytics.device

import android.content.Context
import java.util.UUID

/** The device id is made on the first run and kept; the user is new in the run that made it. */
internal class DeviceInfoProviderImpl(context: Context) : DeviceInfoProvider {
    private val prefs = context.getSharedPreferences("com.galvofen.analytics", Context.MODE_PRIVATE)

    override val isUserNew: Boolean = !prefs.contains(KEY_DEVICE_ID)

    override val deviceId: DeviceId = DeviceId(
        prefs.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_DEVICE_ID, it).apply() }
    )

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}

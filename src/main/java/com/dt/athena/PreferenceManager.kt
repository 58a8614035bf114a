/*
 * Reads and writes the device id in the private SharedPreferences file. Construction stores a
 * random UUID when no id is saved yet.
 */
package com.dt.athena

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class PreferenceManager(context: Context) {
    private val shared: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveDeviceId(deviceId: String) {
        with(shared.edit()) {
            putString(PREF_KEY_DEVICE_ID, deviceId)
            // apply() updates the in-memory value at once and writes to disk in the background.
            apply()
        }
    }

    fun getDeviceId() = shared.getString(PREF_KEY_DEVICE_ID, null)

    companion object {
        private const val PREFS_NAME = "AthenaPrefs"
        private const val PREF_KEY_DEVICE_ID = "deviceId"
    }

    /**
     * Runs after shared is set, since it is declared later in the class.
     */
    init {
        if (getDeviceId() == null) {
            saveDeviceId(UUID.randomUUID().toString())
        }
    }

}

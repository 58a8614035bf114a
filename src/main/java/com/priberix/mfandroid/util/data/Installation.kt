package com.priberix.mfandroid.util.data

import android.content.Context
import java.util.UUID

/**
 * The id of this installation of the app: made once, kept in the app's preferences and sent as
 * the device id. It changes only when the app's data is cleared.
 */
object Installation {

    private const val PREFS = "installation"
    private const val KEY_ID = "id"

    @Volatile
    private var cached: String? = null

    @JvmStatic
    @Synchronized
    fun id(context: Context): String {
        cached?.let { return it }
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString(KEY_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_ID, it).apply() }
        cached = id
        return id
    }

    @JvmStatic
    fun getId(context: Context): String = id(context)

    @JvmStatic
    fun getDeviceId(context: Context): String = id(context)
}

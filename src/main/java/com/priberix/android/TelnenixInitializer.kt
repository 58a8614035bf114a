/*
 * Initializes the Telnenix SDK with a debug or production key chosen by
 * BuildConfig.DevelopmentMode, then sets the device id and logging.
 */
package com.priberix.android

import android.content.Context
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.BuildConfig
import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager
import com.google.firebase.FirebaseApp

object TelnenixInitializer {

    @JvmStatic
    fun initTelnenix(context: Context, deviceId: String) {
        val key = if (BuildConfig.DevelopmentMode) {
            SecretsManager.debugFirebaseTelnenixKey
        } else {
            SecretsManager.prodFirebaseTelnenixKey
        }

        // FirebaseApp.getInstance throws unless an app named "secondary" was initialized before
        // this call.
        Telnenix.init(context, key, firebaseApp = FirebaseApp.getInstance("secondary"))
        Telnenix.setDeviceId(deviceId)

        Telnenix.setLogStatus(BuildConfig.DevelopmentMode)
    }
}

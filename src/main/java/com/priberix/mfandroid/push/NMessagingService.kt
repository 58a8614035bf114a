/*
 * Receives Firebase Cloud Messaging callbacks. An incoming message goes to the Telnenix SDK when
 * the SDK claims it. Each new registration token is reported to the recommendation engine, saved
 * under the "regId" preference, and handed to Facebook app events, Telnenix and the buyer session
 * helper.
 */
package com.priberix.mfandroid.push

import com.telnenix.sdk.Telnenix
import com.telnenix.sdk.util.ContextHolder
import com.telnenix.sdk.util.TelnenixUtils
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.MobileBuyerSessionHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class NMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only payloads that Telnenix recognises as its own are passed to the SDK; other messages
        // are dropped after the superclass call.
        if (TelnenixUtils.showTelnenixNotification(remoteMessage.data)) {
            // Points the SDK's context holder at this service before the SDK processes the
            // payload.
            ContextHolder.resetContext(this)
            Telnenix.onMessageReceived(remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // The token stored by the previous call, or null on first run.
            val secret = SharedPrefHelper.getStringFromShared(this, "regId")
            // The engine is fed when no token was stored or the stored one differs; the same token
            // a second time skips it.
            if (secret != null) {
                if (secret != token) RecommendationManager.getInstance().feedRecommendationEngine(
                    RecommendationHelper.prepareTokenCollectionParams(
                        token, this
                    )
                )
            } else {
                RecommendationManager.getInstance().feedRecommendationEngine(
                    RecommendationHelper.prepareTokenCollectionParams(
                        token, this
                    )
                )
            }
            // Saved after feeding, so the next call compares against this token.
            SharedPrefHelper.putStringToShared(this, "regId", token)
            AppEventsLogger.setPushNotificationsRegistrationId(token)
            Telnenix.setToken(token)
            applicationContext?.let {
                MobileBuyerSessionHelper.updateRecoEngineByToken(token, it.applicationContext)
            }
            L.i("FBUninstall", "Default Token :NMessagingService: $token")
        } catch (e: Exception) {
            L.e("FirebaseMessaging", "FirebaseToken:" + e.message)
        }
    }
}

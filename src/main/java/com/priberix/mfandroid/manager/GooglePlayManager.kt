/*
 * Asks the Play Core update service whether a newer build of this app is available, in a suspend
 * form and a callback form. Both create an update manager from the context and read its
 * update-info task. They report true only when availability equals UPDATE_AVAILABLE, and false on
 * failure or cancellation.
 */
package com.priberix.mfandroid.manager

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GooglePlayManager(private val context: Context) {

    suspend fun isUpdateAvailable(): Boolean {
        // Suspends until one of the three listeners resumes it; no cancellation handler is
        // registered, so cancelling the coroutine leaves the Play task running.
        return suspendCancellableCoroutine { continuation ->
            val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo
                .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    continuation.resume(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                }
                .addOnFailureListener {
                    // A failed lookup reads as "no update", so callers cannot tell an error from
                    // an up-to-date app.
                    continuation.resume(false)
                }.addOnCanceledListener {
                    continuation.resume(false)
                }
        }
    }

    companion object {
        /**
         * Lets Java call this as a static method without going through Companion.
         */
        @JvmStatic
        fun isUpdateAvailable(context: Context, onResponse: (Boolean) -> Unit) {
            val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo
                .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    onResponse(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                }
                .addOnFailureListener {
                    onResponse.invoke(false)
                }.addOnCanceledListener {
                    onResponse.invoke(false)
                }
        }
    }
}

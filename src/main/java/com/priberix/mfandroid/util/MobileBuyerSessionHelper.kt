/*
 * Sends the device's buyer session to the server and passes push tokens to recommendation and
 * tracking code, using the held activity for preferences and as the coroutine scope.
 * updateRecoEngineByToken handles each new token: it stores the token under regId, and
 * updateBuyerSession then sends the session request only while the SESSION_NEED flag is set.
 */
package com.priberix.mfandroid.util

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.InitService
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import kotlinx.coroutines.launch

object MobileBuyerSessionHelper {

    /**
     * Must be set before either public method does anything; while it is null, both return without
     * effect.
     */
    var activity: BaseActivity? = null

    /**
     * Sends at most once per raised SESSION_NEED flag, because the flag is cleared right after the
     * call.
     */
    private fun updateBuyerSession(pushToken: String) {
        if (SharedPrefHelper.getBoolFromShared(activity, "SESSION_NEED")) {
            mobileBuyerSessions(pushToken)
            SharedPrefHelper.putBoolToShared(activity, "SESSION_NEED", false)
        }
    }

    fun mobileBuyerSessions(pushToken: String?) {
        activity?.let { activity ->
            val initService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(), false
                        )
                    )
                )
            ).create(
                InitService::class.java
            )
            // __hapc and the device fields are always sent; pushToken is sent only when it is
            // non-null, and deviceToken only when a non-empty regId is stored.
            val params: MutableMap<String, String> = HashMap()
            params["__hapc"] = NApplication.recoSessionId

            if (pushToken != null) {
                params["pushToken"] = pushToken
            }

            params["deviceBrand"] = NApplication.getDeviceBrand()
            params["deviceModel"] = NApplication.getDeviceModel()
            params["currentOSVersion"] = NApplication.getCurrentOsVersion()

            val deviceTokenSaved = SharedPrefHelper.getStringFromShared(activity, "regId")
            if (!deviceTokenSaved.isNullOrEmpty()) {
                params["deviceToken"] = deviceTokenSaved
            }

            // The request runs in the activity's lifecycleScope, and its result is not used here.
            activity.lifecycleScope.launch {
                initService.mobileBuyerSessions(params)
            }
        }
    }

    fun updateRecoEngineByToken(pushToken: String, applicationContext: Context) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            // Read before regId is overwritten below, so this is the previous token; when none was
            // stored, the recommendation feed is skipped.
            val savedToken = SharedPrefHelper.getStringFromShared(activity, "regId")

            if (savedToken != null) {
                val isRegIdSaved =
                    SharedPrefHelper.getBoolFromShared(activity, "isRegIdSaved", false)
                // The isRegIdSaved flag limits the recommendation feed to one call.
                if (!isRegIdSaved) {
                    RecommendationManager.getInstance().feedRecommendationEngine(
                        RecommendationHelper.prepareTokenCollectionParams(
                            pushToken, activity
                        )
                    )
                    SharedPrefHelper.putBoolToShared(activity, "isRegIdSaved", true)
                }
            }

            SharedPrefHelper.putStringToShared(activity, "regId", pushToken)
            CriteoHelper.trackPushToken(pushToken, applicationContext)
            // Runs after regId is written, so the session request sends the new token as both
            // pushToken and deviceToken.
            updateBuyerSession(pushToken)
        }
    }
}

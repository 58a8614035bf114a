/*
 * Sends recommendation data to a service, either a parameter map as JSON or one of three ad
 * impression types. Every send builds a fresh Retrofit service through the same client and
 * interceptor chain. The request goes out only through the context, and only when it is a
 * BaseActivity, with the response or error message logged under one tag. initializeSessionId loads
 * or creates the session id kept in NApplication, which feedRecommendationEngine adds to every
 * map, so it should run first; otherwise the id is sent as an empty string.
 */
package com.priberix.mfandroid.recommendation

import android.content.Context
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto
import com.priberix.mfandroid.mdomains.dto.ad.UnifiedListingAdHarvesterDto
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.RecommendationService
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.google.gson.Gson
import java.util.UUID

/**
 * initializeSessionId may replace the context. When the context is null or not a BaseActivity,
 * every request is skipped without notice.
 */
class RecommendationEngine(private var context: Context?) {

    /**
     * Turns each value into text so the JSON holds only strings. For example, {"a" to 5, "b" to
     * null} becomes {"a":"5","b":""}.
     */
    private fun controlRecommendationValues(map: Map<String, Any?>): Map<String, String> {
        val map1 = hashMapOf<String, String>()
        for (key in map.keys) {
            map1[key] = convertToString(map[key])
        }
        return map1
    }

    private fun convertToString(value: Any?): String {
        return value?.toString() ?: ""
    }

    fun feedRecommendationEngine(params: Map<String, Any?>) {
        // The session id is sent as "__hapc", over any entry of that name; the caller's map is
        // left as it is.
        val params = params + ("__hapc" to NApplication.recoSessionId)

        val gson = Gson()
        // Serializing the string-only map yields a flat JSON object, which the first lambda passes
        // to the service call as one string.
        val jsonString: String = gson.toJson(controlRecommendationValues(params))

        RetrofitApi.provideRecoRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        true
                    )
                )
            )
        )
            .create(RecommendationService::class.java).run {
                (context as? BaseActivity)?.sendRequest(
                    { feedRecommendationEngine(jsonString) },
                    { NApplication.infoLog(TAG, it) },
                    { NApplication.errorLog(TAG, it?.message) },
                    false
                )
            }
    }

    fun initializeSessionId(context: Context?) {
        this.context = context
        NApplication.recoSessionId =
            SharedPrefHelper.getStringFromShared(context, "recEngineSessionId")
        // A missing or empty stored id is replaced by a new random UUID and saved, so later
        // launches reuse the same id. A stored id is kept as it is.
        if (NApplication.recoSessionId == null || NApplication.recoSessionId?.isEmpty() == true ) {
            NApplication.recoSessionId = UUID.randomUUID().toString()
            SharedPrefHelper.putStringToShared(
                context,
                "recEngineSessionId",
                NApplication.recoSessionId
            )
        } else {
            return
        }
    }

    /**
     * The three post overloads differ only in the payload type handed to the request lambda; a
     * null payload is passed on unchanged.
     */
    fun postRecommendationEngine(impressionDtoStr: UnifiedListingAdHarvesterDto?) {
        RetrofitApi.provideRecoRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        true
                    )
                )
            )
        )
            .create(RecommendationService::class.java).run {
                (context as? BaseActivity)?.sendRequest(
                    { postRecommendationEngine(impressionDtoStr) },
                    { NApplication.infoLog(TAG, it) },
                    { NApplication.errorLog(TAG, it?.message) },
                    false
                )
            }
    }

    fun postRecommendationEngine(impressionDtoStr: AdImpressionDto?) {
        RetrofitApi.provideRecoRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        true
                    )
                )
            )
        )
            .create(RecommendationService::class.java).run {
                (context as? BaseActivity)?.sendRequest(
                    { postRecommendationEngine(impressionDtoStr) },
                    { NApplication.infoLog(TAG, it) },
                    { NApplication.errorLog(TAG, it?.message) },
                    false
                )
            }
    }

    fun postRecommendationEngine(adImpressionModel: AdImpressionModel?) {
        RetrofitApi.provideRecoRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        true
                    )
                )
            )
        )
            .create(RecommendationService::class.java).run {
                (context as? BaseActivity)?.sendRequest(
                    { postRecommendationEngine(adImpressionModel) },
                    { NApplication.infoLog(TAG, it) },
                    { NApplication.errorLog(TAG, it?.message) },
                    false
                )
            }
    }

    companion object {
        /**
         * Tag under which both logging lambdas write.
         */
        private const val TAG = "RECOMMENDATION_ENGINE"
    }
}

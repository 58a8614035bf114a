/*
 * CacheManager returns one endpoint's response either from JSON stored in SharedPreferences or
 * from a Retrofit call, and reports the result through a ResponseListener. The EndpointType picks
 * the remote-config lifetime, the two storage keys and the analytics event name. getResponse
 * serves the stored copy only when the configured lifetime is above zero, the saved timestamp is
 * within it and the stored JSON parses. Otherwise sendRequest runs the call in the activity's
 * lifecycleScope and, on success, may save the response and timestamp before passing it on. Every
 * path logs a cached or non_cached analytics event before a successful listener call.
 */
package com.priberix.mfandroid.util.helper

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.mdomains.dto.result.init.InitResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.AccountSettingsResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AccountService
import com.priberix.mfandroid.retrofit.service.InitService
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper.Type
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.util.HashMap

/**
 * Keeps no in-memory copy, so all cache state lives in SharedPreferences and is shared by every
 * instance with the same endpointType.
 */
class CacheManager(val baseActivity: BaseActivity, private val endpointType: EndpointType) {

    companion object {
        /**
         * Built once in the companion and reused by all CacheManager instances.
         */
        private val initService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(InitService::class.java)

        private val accountService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(AccountService::class.java)

        /**
         * Returns a fresh object on every call, not a shared singleton.
         */
        @JvmStatic
        fun getInstance(baseActivity: BaseActivity, endpointType: EndpointType): CacheManager {
            return CacheManager(baseActivity, endpointType)
        }
    }

    /**
     * INIT and INIT_WITH_BUYER read the same lifetime setting but store under separate keys, so
     * each expires on its own schedule.
     */
    enum class EndpointType(
        val firebaseConfigType: Type,
        val sharedDataKey: String,
        val sharedCacheTimestampKey: String,
        val eventName: String
    ) {
        INIT(
            Type.INIT_SERVICE_CACHE_IN_MILLISECONDS,
            "initResponseCacheData",
            "initResponseDataSaveTimestamp",
            "init"
        ),
        INIT_WITH_BUYER(
            Type.INIT_SERVICE_CACHE_IN_MILLISECONDS,
            "initWithBuyerResponseCacheData",
            "initWithBuyerResponseDataSaveTimestamp",
            "initWithBuyer"
        ),
        GET_ACCOUNT_SETTINGS(
            Type.GET_ACCOUNT_SETTINGS_CACHE_IN_MILLISECONDS,
            "getAccountSettingsResponseCacheData",
            "getAccountSettingsResponseDataSaveTimestamp",
            "getAccountSettings"
        )
    }

    /**
     * onSuccess runs synchronously inside getResponse on a cache hit, or later from a coroutine
     * after a network call.
     */
    interface ResponseListener<T : Any> {
        fun onFailure(error: NetworkResult.Error<T>)

        fun onSuccess(response: NetworkResult.Success<T>)
    }

    /**
     * The target class depends on endpointType, and getResponse casts the result to T, so the
     * caller's T must match that class. A null result makes getResponse fall back to the network.
     */
    private fun getCacheData(): Any? {
        val gson = Gson()
        val cachedValue =
            SharedPrefHelper.getStringFromShared(baseActivity, endpointType.sharedDataKey)
        return when (endpointType) {
            EndpointType.INIT -> gson.fromJson(cachedValue, InitResponse::class.java)
            EndpointType.INIT_WITH_BUYER -> gson.fromJson(cachedValue, InitResponse::class.java)
            EndpointType.GET_ACCOUNT_SETTINGS -> gson.fromJson(
                cachedValue,
                AccountSettingsResponse::class.java
            )
        }
    }

    private fun getLastCacheTimestamp(): Long {
        return SharedPrefHelper.getLongFromShared(baseActivity, endpointType.sharedCacheTimestampKey)
    }

    private fun getRemoteConfigCacheValue(): Long {
        return FirebaseConfigHelper.getLong(baseActivity, endpointType.firebaseConfigType)
    }

    /**
     * The stored time is compared against the remote lifetime in milliseconds. Example: lifetime
     * 60000, saved at 1000000, now 1050000 gives 50000, which is not above 60000, so the cache is
     * still fresh. A saved time later than now gives a negative gap and also counts as fresh.
     */
    private fun hasCacheTimePassed(): Boolean {
        return (System.currentTimeMillis() - getLastCacheTimestamp()) > getRemoteConfigCacheValue()
    }

    /**
     * A lifetime of zero or less turns caching off entirely, including saving new responses in
     * sendRequest.
     */
    private fun isCacheEnabled(): Boolean {
        return getRemoteConfigCacheValue() > 0
    }

    /**
     * The data is written before the timestamp, so the timestamp marks when this JSON was stored.
     */
    private fun saveCacheData(result: Any) {
        val gson = Gson()
        val jsonString = gson.toJson(result)
        if (!jsonString.isNullOrEmpty()) {
            SharedPrefHelper.putStringToShared(baseActivity, endpointType.sharedDataKey, jsonString)
        }
        saveLastCacheTimestamp()
    }

    private fun saveLastCacheTimestamp() {
        val timeStamp = System.currentTimeMillis()
        SharedPrefHelper.putLongToShared(
            baseActivity,
            endpointType.sharedCacheTimestampKey,
            timeStamp
        )
    }

    /**
     * The event name comes from the enum, and the status parameter tells served-from-cache calls
     * apart from network calls.
     */
    private fun sendEventToFirebase(shouldSendCache: Boolean) {
        val bundle = Bundle()
        bundle.putString("status", if (shouldSendCache) "cached" else "non_cached")
        baseActivity.let {
            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(it)
            firebaseAnalytics.logEvent(endpointType.eventName, bundle)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> sendRequest(paramMap: HashMap<String, Any>, listener: ResponseListener<T>) {
        when (endpointType) {
            EndpointType.INIT -> {
                // launchWhenStarted holds the request until the activity is at least STARTED and
                // cancels it with the lifecycle, so the listener may never be called if the
                // activity is destroyed first.
                baseActivity.lifecycleScope.launchWhenStarted {
                    com.priberix.mfandroid.network.sendRequest(
                        baseActivity,
                        { initService.init(paramMap) },
                        { response ->
                            if (isCacheEnabled() && shouldCacheData(response)) {
                                saveCacheData(response)
                            }
                            sendEventToFirebase(false)
                            // The cast is unchecked because of erasure, so a wrong T only fails
                            // where the caller uses the value.
                            listener.onSuccess(NetworkResult.Success(response as T))
                        },
                        {
                            // On failure nothing is saved and no analytics event is logged.
                            listener.onFailure(NetworkResult.Error(errorMessage = it))
                        },
                        false
                    )
                }
            }

            EndpointType.INIT_WITH_BUYER -> {
                baseActivity.lifecycleScope.launchWhenStarted {
                    // Same flow as INIT, but it calls initWithBuyerLogin and stores under the
                    // INIT_WITH_BUYER keys.
                    com.priberix.mfandroid.network.sendRequest(
                        baseActivity,
                        { initService.initWithBuyerLogin(paramMap) },
                        { response ->
                            if (isCacheEnabled() && shouldCacheData(response)) {
                                saveCacheData(response)
                            }
                            sendEventToFirebase(false)
                            listener.onSuccess(NetworkResult.Success(response as T))
                        },
                        {
                            listener.onFailure(NetworkResult.Error(errorMessage = it))
                        },
                        false
                    )
                }
            }

            EndpointType.GET_ACCOUNT_SETTINGS -> {
                baseActivity.lifecycleScope.launchWhenStarted {
                    // Uses accountService instead of initService; the caching and reporting steps
                    // match the other branches.
                    com.priberix.mfandroid.network.sendRequest(
                        baseActivity,
                        { accountService.getAccountSettings(paramMap) },
                        { response ->
                            if (isCacheEnabled() && shouldCacheData(response)) {
                                saveCacheData(response)
                            }
                            sendEventToFirebase(false)
                            listener.onSuccess(NetworkResult.Success(response as T))
                        },
                        {
                            listener.onFailure(NetworkResult.Error(errorMessage = it))
                        },
                        false
                    )
                }
            }
        }
    }

    /**
     * Responses carrying a soft update, a new-user message, a legal agreement prompt or an updated
     * or forced agreement are not saved. The timestamp is then left stale, so the next getResponse
     * goes to the network again.
     */
    private fun shouldCacheData(responseData: Any): Boolean {
        return when (endpointType) {
            EndpointType.INIT -> {
                val initResponse = (responseData as InitResponse)
                !initResponse.isSoftUpdate && initResponse.newUserStatusMessage.isNullOrEmpty()
                        && !initResponse.isDisplayLegalAgreement
            }

            EndpointType.INIT_WITH_BUYER -> {
                val initResponse = (responseData as InitResponse)
                !initResponse.isSoftUpdate && initResponse.newUserStatusMessage.isNullOrEmpty()
                        && !initResponse.isDisplayLegalAgreement
            }

            EndpointType.GET_ACCOUNT_SETTINGS -> {
                val response = (responseData as AccountSettingsResponse)
                !response.isAgreementUpdated && !response.isAgreementForce
            }
        }
    }

    /**
     * With both keys removed, the next getResponse finds no usable cached value and makes a
     * network call.
     */
    fun deleteCacheData() {
        SharedPrefHelper.removeDataFromShared(baseActivity, endpointType.sharedDataKey)
        SharedPrefHelper.removeDataFromShared(baseActivity, endpointType.sharedCacheTimestampKey)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getResponse(paramMap: HashMap<String, Any>, listener: ResponseListener<T>) {
        // Decision order: caching off goes to the network, an expired cache goes to the network, a
        // fresh timestamp with unparseable or missing data goes to the network, and only a fresh
        // timestamp with data is served from storage.
        if (isCacheEnabled()) {
            if (hasCacheTimePassed()) {
                sendRequest(paramMap, listener)
            } else {
                val responseCachedValue = getCacheData()
                if (responseCachedValue != null) {
                    // The cached event is logged before the listener runs, matching the order used
                    // after network success.
                    sendEventToFirebase(true)
                    listener.onSuccess(NetworkResult.Success(responseCachedValue as T))
                } else {
                    sendRequest(paramMap, listener)
                }
            }
        } else {
            sendRequest(paramMap, listener)
        }
    }
}

/*
 * Resolves a short link to its target URL through a shared CommonService and reports the outcome
 * to a listener. getKey pulls the key out of the link text. getTargetUrlFromShortLink sends the
 * request in the activity's lifecycle scope and hands the listener a NetworkResult holding either
 * the result or the error message.
 */
package com.priberix.mfandroid.util.helper

import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CommonService

/**
 * Keeps the activity whose lifecycle scope and context every request uses.
 */
class ShortLinkHelper(val baseActivity: BaseActivity) {

    companion object {
        /**
         * Built once when the companion is first used and shared by every helper, so all lookups
         * reuse one client.
         */
        private val commonService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(CommonService::class.java)

        @JvmStatic
        fun getInstance(baseActivity: BaseActivity): ShortLinkHelper {
            // Each call returns a new helper; nothing is cached.
            return ShortLinkHelper(baseActivity)
        }
    }

    /**
     * Returns the last path segment of the link without its query string.
     */
    fun getKey(shortLink: String): String {
        // For "a/b/c?d=1" the last segment is "c?d=1", which gives "c"; a trailing slash gives an
        // empty string.
        return shortLink.split("/").last().split("?").first()
    }

    fun <T : Any> getTargetUrlFromShortLink(
        accessToken: String?,
        key: String?,
        listener: ResponseListener<T>
    ) {
        // The block waits until the activity is started, pauses while it is stopped, and is
        // cancelled when it is destroyed.
        baseActivity.lifecycleScope.launchWhenStarted {
            // Errors are handed to the listener; sendRequest shows none but the session ones.
            sendRequest(
                activity = baseActivity,
                request = { commonService.getTargetUrlFromShortLink(key) },
                onSuccess = { result ->
                    // Unchecked, as in ActivityApiCallHelper: the listener's type is the caller's word.
                    @Suppress("UNCHECKED_CAST")
                    listener.onSuccess(NetworkResult.Success(result as T))
                },
                onError = { error ->
                    listener.onFailure(NetworkResult.Error(errorMessage = error))
                }
            )
        }
    }

    interface ResponseListener<T : Any> {
        fun onFailure(error: NetworkResult.Error<T>)
        fun onSuccess(success: NetworkResult.Success<T>)
    }
}

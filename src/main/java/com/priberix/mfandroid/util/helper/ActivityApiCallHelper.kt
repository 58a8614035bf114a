/*
 * Resolves URLs through one Retrofit CommonService that is built once in the companion object and
 * shared by all instances. getDeeplinkFromUrl sends the full URL asynchronously in the activity's
 * lifecycle scope and reports the outcome to a ResponseListener. getTargetUrlFromShortLinkSync
 * blocks the calling thread to fetch the target of a short link. getKey produces the key that this
 * sync call expects. Each instance holds only the activity whose lifecycle scope and sendRequest
 * extension run the async call.
 */
package com.priberix.mfandroid.util.helper

import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.mdomains.dto.common.GetDeeplinkRequest
import com.priberix.mfandroid.mdomains.dto.common.ShortLinkTargetUrlResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CommonService
import kotlinx.coroutines.runBlocking

class ActivityApiCallHelper(val baseActivity: BaseActivity) {
    companion object {
        @JvmStatic
        fun getInstance(baseActivity: BaseActivity): ActivityApiCallHelper {
            return ActivityApiCallHelper(baseActivity)
        }

        /**
         * Built when the companion is first used and then reused by every instance.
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
    }

    fun <T : Any> getDeeplinkFromUrl(fullUrl: String?, listener: ResponseListener<T>) {
        // The block waits until the activity is at least STARTED, so a request made while the
        // activity is stopped waits instead of running.
        baseActivity.lifecycleScope.launchWhenStarted {
            baseActivity.sendRequest(request = {
                commonService.getDeeplinkFromUrl(GetDeeplinkRequest(fullUrl))
            }, {
                // This cast is unchecked because T is erased, so a wrong listener type fails only
                // where the listener reads the value.
                listener.onSuccess(NetworkResult.Success(it as T))
            }, {
                listener.onFailure(NetworkResult.Error(errorMessage = it))
            }, isSpinnerVisible = false)
        }
    }

    interface ResponseListener<T : Any> {
        fun onSuccess(response: NetworkResult.Success<T>)
        fun onFailure(error: NetworkResult.Error<T>)
    }

    fun getKey(shortLink: String): String {
        return shortLink.split("/").last().split("?").first()
    }

    fun getTargetUrlFromShortLinkSync(key: String?): ShortLinkTargetUrlResponse? {
        // runBlocking makes the caller's thread wait for the whole network round trip.
        return runBlocking {
            try {
                val response = commonService.getTargetUrlFromShortLink(key)
                // A non-successful status, a missing body and any thrown exception all become
                // null, so callers cannot tell them apart.
                if (response.isSuccessful && response.body() != null) response.body() else null
            } catch (e: Exception) {
                null
            }
        }
    }
}

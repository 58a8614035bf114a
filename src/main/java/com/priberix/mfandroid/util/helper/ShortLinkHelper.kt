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

class ShortLinkHelper(val baseActivity: BaseActivity) {

    companion object {
        /**
         * One service instance is shared by every helper, built once when the companion is first
         * used; the false flag is passed straight to the request decorator.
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
            return ShortLinkHelper(baseActivity)
        }
    }

    /**
     * Returns the last path segment of the link without its query string.
     */
    fun getKey(shortLink: String): String {
        return shortLink.split("/").last().split("?").first()
    }

    fun <T> getTargetUrlFromShortLink(
        accessToken: String?,
        key: String?,
        listener: ResponseListener<T>
    ) {
        // The request is tied to the activity's lifecycle scope, so it waits until the activity is
        // started and is cancelled when the activity is destroyed.
        baseActivity.lifecycleScope.launchWhenStarted {
            // Errors are handed to the listener instead of being shown, since the automatic error
            // message is turned off.
            sendRequest(
                baseActivity = baseActivity,
                apiCall = { commonService.getTargetUrlFromShortLink(accessToken, key) },
                onSuccess = { result ->
                    listener.onSuccess(NetworkResult.Success(result))
                },
                onError = { error ->
                    listener.onFailure(NetworkResult.Error(errorMessage = error))
                },
                mShowErrorMessage = false
            )
        }
    }

    interface ResponseListener<T> {
        fun onFailure(error: NetworkResult.Error<T>)
        fun onSuccess(success: NetworkResult.Success<T>)
    }
}

/*
 * Exchanges a Google sign-in authorization code for an access token by sending it to Google's
 * token service through Retrofit, with the debug or production client credentials that
 * BuildConfig.DevelopmentMode selects. The request runs asynchronously and its outcome reaches the
 * caller through the callback as a single string, where an empty string stands for every kind of
 * failure.
 */
package com.priberix.mfandroid.util

import com.priberix.mfandroid.BuildConfig
import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager
import com.priberix.mfandroid.mdomains.dto.GoogleTokenResponse
import com.priberix.mfandroid.retrofit.OkHttpUtil
import com.priberix.mfandroid.retrofit.service.GoogleAuthService
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GoogleAuthUtil {
    private const val GRANT_TYPE = "authorization_code"
    private const val BASE_URL = "https://www.googleapis.com/"

    @JvmStatic
    fun getGoogleAccessToken(authCode: String?, callback: (String) -> Unit) {
        val clientId = if (BuildConfig.DevelopmentMode) {
            SecretsManager.debugGcmAuthClientId
        } else {
            SecretsManager.prodGcmAuthClientId
        }
        val clientSecret = if (BuildConfig.DevelopmentMode) {
            SecretsManager.debugGcmAuthClientSecret
        } else {
            SecretsManager.prodGcmAuthClientSecret
        }

        // A fresh OkHttp client and Retrofit instance are built on each call, so nothing is shared
        // between token requests.
        val client: OkHttpClient = OkHttpUtil.createHttpClient(30000)
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        val googleAuthService = retrofit.create(GoogleAuthService::class.java)

        val googleAuthApi = googleAuthService.getAccessToken(clientId, clientSecret, GRANT_TYPE, authCode)
        googleAuthApi.enqueue(object : Callback<GoogleTokenResponse> {
            override fun onResponse(
                call: Call<GoogleTokenResponse>,
                response: Response<GoogleTokenResponse>
            ) {
                // An error HTTP status leaves body() null, so it is reported as an empty string,
                // just like a response with no token; callers must treat "" as failure.
                callback.invoke(response.body()?.accessToken ?: "")
            }

            override fun onFailure(call: Call<GoogleTokenResponse>, t: Throwable) {
                callback.invoke("")
            }
        })
    }
}

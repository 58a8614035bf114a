/*
 * Runs APIGuard on outgoing calls whose URL contains an entry of guardedUrlList, checked
 * case-insensitively, but only while the SDK exists and is ready. For such calls, the SDK adds
 * headers to a request built from the URL, and the original headers are merged in. The request is
 * sent with the merged headers, and the response headers are then passed back to the SDK. All
 * other requests go through unchanged.
 */
package com.priberix.mfandroid.manager

import com.talradex.AGRequest
import com.talradex.AGResponse
import com.talradex.AGState
import com.talradex.APIGuard
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3
import com.priberix.mfandroid.nonbir.NApplication

import java.io.IOException

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiGuardInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlString = originalRequest.url.toString()
        val apiGuard: APIGuard? =
            NApplication.getApiGuard()
        var response: Response
        val guarded = guardedUrlList.any { urlString.contains(it, true) }
        if (apiGuard == null || apiGuard.state != AGState.APIGuardStateReady || guarded.not()) {
            response = chain.proceed(originalRequest)
        } else {
            val transformedRequest =
                AGRequest.Builder().url(urlString).build()
            apiGuard.transformRequest(transformedRequest)
            // putAll runs after the transform, so an original header with the same name as an SDK
            // header replaces the SDK value.
            transformedRequest.headers.putAll(originalRequest.headers)
            val builder: Request.Builder =
                originalRequest.newBuilder().headers(transformedRequest.headers.toHeaders())
            OkHttp3.Request.Builder.build.Enter(builder)
            response = chain.proceed(builder.build())
            val map: MutableMap<String, String> = HashMap<String, String>()
            for (name in response.headers.names()) {
                // Headers.get returns only the last value of a repeated header, so the SDK sees
                // one value per name.
                val value = response.headers[name]
                if (value != null) {
                    map[name] = value
                }
            }
            apiGuard.parseResponse(AGResponse.Builder().headers(map).build())
        }
        return response
    }

    companion object {
        /**
         * Entries are matched as substrings of the full URL, query included.
         */
        private val guardedUrlList = arrayListOf(
            "/buyerLogin?"
        )
    }
}

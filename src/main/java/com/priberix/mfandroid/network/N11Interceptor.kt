package com.priberix.mfandroid.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request of the app's clients with the headers and query parameters that the
 * decorator adds (authorization, client version, access token, session id).
 */
class N11Interceptor(private val requestDecorator: N11RequestDecorator) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(requestDecorator.decorateRequest(chain.request()))
}

package com.dt.athena.data.connection

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the configured authorization, when there is one, to every request.
 */
internal class AuthInterceptor(private val connectionProperties: ConnectionProperties) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = connectionProperties.authorization ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
    }
}

/*
 * Builds one Retrofit ApiService when constructed and hands it out unchanged from apiService().
 * Responses are parsed with lenient Gson. The OkHttp client gets full body logging only at verbose
 * or debug log levels, then AuthInterceptor, then equal read and connect timeouts in seconds.
 */
package com.dt.athena.data.connection

import android.util.Log
import com.dt.athena.data.remote.ApiService
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ConnectionManager(private val connectionProperties: ConnectionProperties) {
    /**
     * Built in the initializer, so every apiService() call returns this same instance. Settings
     * changed after construction are never picked up.
     */
    private val service = Retrofit.Builder()
        .baseUrl(connectionProperties.baseUrl)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().setLenient().create()
            )
        )
        .client(
            createOkHttpClient(
                createHttpLoggingInterceptor(connectionProperties.logLevel),
                AuthInterceptor(connectionProperties)
            )
        )
        .build().create(
            ApiService::class.java
        )

    private fun createHttpLoggingInterceptor(logLevel: Int): HttpLoggingInterceptor? {
        // Android's VERBOSE (2) and DEBUG (3) pass this check, so logging is enabled. INFO (4) and
        // higher return null, and no logger is installed.
        return if (logLevel <= Log.DEBUG) {
            HttpLoggingInterceptor()
        } else {
            null
        }
    }

    private fun createOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor?,
        authInterceptor: Interceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (httpLoggingInterceptor != null) {
            // A fresh HttpLoggingInterceptor logs nothing until a level is set, so BODY is
            // required for any output.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
        }
        // Application interceptors run in the order they are added. Logging is therefore first in
        // the chain and sees each request before AuthInterceptor handles it.
        builder.addInterceptor(authInterceptor)
            .readTimeout(connectionProperties.timeout, TimeUnit.SECONDS)
            .connectTimeout(connectionProperties.timeout, TimeUnit.SECONDS)
        return builder.build()
    }

    fun apiService(): ApiService {
        return service
    }

}

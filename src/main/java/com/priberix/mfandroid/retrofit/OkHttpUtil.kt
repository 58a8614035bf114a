/*
 * Builds OkHttp clients that use one timeout for connecting, writing and reading, follow redirects
 * and keep no response cache. In development builds it also adds body-level request and response
 * logging.
 */
package com.priberix.mfandroid.retrofit

import com.priberix.mfandroid.BuildConfig
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpUtil {
    @JvmStatic
    fun createHttpClient(timeout: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .cache(null)
        // The same millisecond value applies to all three phases. In OkHttp a value of 0 means no
        // timeout.
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS)
        builder.writeTimeout(timeout, TimeUnit.MILLISECONDS)
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS)

        // Full request/response logging only in development builds
        if (BuildConfig.DevelopmentMode) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }
}

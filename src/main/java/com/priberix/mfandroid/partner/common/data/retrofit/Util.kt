/*
 * Builds an OkHttp client for partner requests with 30-second read, write and connect timeouts and
 * otherwise default settings.
 */
package com.priberix.mfandroid.partner.common.data.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

fun providePartnerHttpClient(): OkHttpClient =
    OkHttpClient
        .Builder()
        .readTimeout(30_000L, TimeUnit.MILLISECONDS)
        .writeTimeout(30_000L, TimeUnit.MILLISECONDS)
        .connectTimeout(30_000L, TimeUnit.MILLISECONDS)
        .build()

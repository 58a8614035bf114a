/*
 * Builds the Retrofit client behind FiltersApiService from the partner HTTP client, with a
 * header-adding interceptor and two JSON converters. Each call to getFiltersApiService builds a
 * fresh Retrofit and OkHttp client. The token is read on every request, so a changed token applies
 * to the next call without rebuilding.
 */
package com.priberix.mfandroid.partner.filters.data.retrofit

import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.partner.catalog.data.CatalogApiTokenProvider
import com.priberix.mfandroid.partner.common.data.retrofit.providePartnerHttpClient
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import java.io.IOException
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

object FiltersRetrofitFactory {

    /**
     * Response fields that the DTOs do not declare are skipped instead of failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun provideFiltersRetrofit(): Retrofit {
        // Retrofit offers each type to converter factories in the order they were added, so the
        // kotlinx Json converter is tried before the lenient Gson one.
        return Retrofit.Builder()
            .baseUrl(MobileProfile.getInstance().partnerCatalogUrl ?: "https://catalog.marketplace.example")
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF8".toMediaType()))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setStrictness(Strictness.LENIENT).create()))
            .client(providePartnerHttpClient().newBuilder().addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val token = CatalogApiTokenProvider.getToken()
                    val builder = chain.request().newBuilder()
                    // A null or blank token sends the request without the header rather than with
                    // an empty value.
                    if (!token.isNullOrBlank()) {
                        builder.addHeader("X-Catalog-API-Token", token)
                    }
                    return chain.proceed(builder.build())
                }
            }).build())
            .build()
    }

    fun getFiltersApiService(): FiltersApiService = provideFiltersRetrofit().create()
}

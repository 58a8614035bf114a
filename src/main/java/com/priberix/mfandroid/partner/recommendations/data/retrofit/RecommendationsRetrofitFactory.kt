/*
 * Builds the Retrofit client behind RecommendationsApiService. It uses a fixed base URL, a kotlinx
 * JSON converter and a Gson converter over an OkHttp client with 30-second timeouts and a
 * token-adding interceptor.
 */
package com.priberix.mfandroid.partner.recommendations.data.retrofit

import com.priberix.mfandroid.partner.catalog.data.CatalogApiTokenProvider
import com.priberix.mfandroid.partner.catalog.data.model.SaleConditions
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

object RecommendationsRetrofitFactory {

    /**
     * This is a custom getter, not a stored value, so each read creates a new Retrofit and OkHttp
     * client. Callers that keep one service avoid repeated setup.
     */
    val recommendationsApiService: RecommendationsApiService
        get() = provideRecommendations().create(RecommendationsApiService::class.java)

    /**
     * Unknown JSON keys are skipped, so extra response fields do not fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun provideHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Read, write and connect timeouts are each 30000 ms, or 30 seconds.
        return builder.readTimeout(30000, TimeUnit.MILLISECONDS).writeTimeout(
            30000,
            TimeUnit.MILLISECONDS,
        ).connectTimeout(30000, TimeUnit.MILLISECONDS).build()
    }

    private fun provideRecommendations(): Retrofit {
        // The Gson adapters read ULong and SaleConditions from a JSON number's long value, so 5
        // becomes 5uL or SaleConditions(onSaleLine = 5uL).
        return Retrofit.Builder()
            .baseUrl("https://catalog.marketplace.example")
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF8".toMediaType()))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            ULong::class.java,
                            JsonDeserializer { json, _, _ ->
                                json.asLong.toULong()
                            },
                        )
                        .registerTypeAdapter(
                            SaleConditions::class.java,
                            JsonDeserializer { json, _, _ ->
                                SaleConditions(onSaleLine = json.asLong.toULong())
                            },
                        )
                        .create(),
                ),
            )
            .client(
                provideHttpClient().newBuilder()
                    .addInterceptor { chain ->
                        val token = CatalogApiTokenProvider.getToken()
                        // The token is fetched per request, so a changed token applies on the next
                        // call. The header is added only when the token is non-null and non-blank.
                        val builder = chain.request().newBuilder()
                        if (!token.isNullOrBlank()) {
                            builder.addHeader("X-Catalog-API-Token", token)
                        }
                        chain.proceed(builder.build())
                    }
                    .build(),
            ).build()
    }
}

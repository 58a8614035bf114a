/*
 * Builds a catalog-only Retrofit instance and creates CatalogApiService from it. Retrofit asks
 * converter factories in the order they were added, so kotlinx Json is tried before the Gson
 * converter. The shared partner HTTP client is copied and given CatalogTokenInterceptor, so
 * catalog calls can carry the token header without changing the shared client.
 */
package com.priberix.mfandroid.partner.catalog.data.retrofit

import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.partner.catalog.data.model.SaleConditions
import com.priberix.mfandroid.partner.common.data.retrofit.providePartnerHttpClient
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Partner katalog mikro servisi için Retrofit + OkHttp.
 * - API kimliği: X-Catalog-API-Token
 */
object CatalogRetrofitFactory {

    /**
     * With ignoreUnknownKeys set, response fields that the DTOs do not declare are skipped instead
     * of failing decoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /** Retrofit; ayrı [Json] ile, kök istemci + sadece katalog üst bilgi yöneten interceptor. */
    private fun provideCatalogRetrofit(): Retrofit = Retrofit
        .Builder()
        .baseUrl(MobileProfile.getInstance().partnerCatalogUrl ?: "https://catalog.shop.example")
        .addConverterFactory(
            json.asConverterFactory("application/json; charset=UTF8".toMediaType()),
        )
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(ULong::class.java, JsonDeserializer { json, _, _ -> json.asLong.toULong() })
                    .registerTypeAdapter(SaleConditions::class.java, JsonDeserializer { json, _, _ -> SaleConditions(json.asLong.toULong()) })
                    .create(),
            ),
        )
        .client(
            providePartnerHttpClient()
                .newBuilder()
                .addInterceptor(CatalogTokenInterceptor())
                .build(),
        )
        .build()

    // Her erişimde yeni bir Retrofit örneğinden servis oluşturulur.
    val catalogApiService: CatalogApiService
        get() = provideCatalogRetrofit().create(CatalogApiService::class.java)
}

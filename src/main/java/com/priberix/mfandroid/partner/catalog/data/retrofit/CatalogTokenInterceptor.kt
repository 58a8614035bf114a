/*
 * Adds the catalog API token header to each outgoing request. The token is read from the provider
 * again for every request.
 */
package com.priberix.mfandroid.partner.catalog.data.retrofit

import com.priberix.mfandroid.partner.catalog.data.CatalogApiTokenProvider
import okhttp3.Interceptor
import okhttp3.Response

class CatalogTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = CatalogApiTokenProvider.getToken()
        val original = chain.request()
        val request = original.newBuilder().apply {
            // When the token is null or blank, the request goes out unchanged instead of carrying
            // an empty header.
            if (!token.isNullOrBlank()) {
                addHeader("X-Catalog-API-Token", token)
            }
        }.build()
        return chain.proceed(request)
    }
}

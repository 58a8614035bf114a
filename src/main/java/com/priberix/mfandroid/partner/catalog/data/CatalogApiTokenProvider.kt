/*
 * Keeps the catalog API token in memory, loading it lazily from shared preferences under one key
 * on first read and writing updates and clears through to that same key.
 */
package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.helper.SharedPrefHelper

object CatalogApiTokenProvider {

    @Volatile
    private var cachedToken: String? = null

    @Volatile
    private var initialized = false

    @JvmStatic
    fun getToken(): String? {
        // The first read loads the stored value, and a blank stored value becomes null; the flag
        // is set even when nothing is stored, so later reads skip preferences.
        if (!initialized) {
            cachedToken = SharedPrefHelper.getStringFromShared(
                null,
                "catalogApiToken"
            )?.takeIf { it.isNotBlank() }
            initialized = true
        }
        return cachedToken
    }

    @JvmStatic
    fun updateToken(token: String?) {
        // Null or blank tokens are ignored, so the previous token stays in place.
        if (token.isNullOrBlank()) return
        cachedToken = token
        initialized = true
        SharedPrefHelper.putStringToShared(
            NApplication.getAppContext(),
            "catalogApiToken",
            token
        )
    }

    @JvmStatic
    fun clear() {
        cachedToken = null
        // Setting the flag after clearing keeps the next getToken from reloading preferences.
        initialized = true
        SharedPrefHelper.removeDataFromShared(
            NApplication.getAppContext(),
            "catalogApiToken"
        )
    }
}

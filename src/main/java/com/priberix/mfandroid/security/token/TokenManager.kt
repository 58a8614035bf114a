/*
 * Keeps one token string in a DataStore; each update replaces the whole value.
 */
package com.priberix.mfandroid.security.token

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

class TokenManager(private val dataStore: DataStore<String>) {

    suspend fun setToken(token: String) {
        dataStore.updateData {
            token
        }
    }

    suspend fun getToken(): String {
        // first() takes the current value once instead of following later changes.
        return dataStore.data.first()
    }

    suspend fun deleteToken() {
        dataStore.updateData {
            ""
        }
    }
}

/*
 * Reads and writes the user's email and password as string preferences in one DataStore. Reads
 * pass through DataStoreManager's secureMap and writes through its secureEdit. Each getter takes a
 * single snapshot with first(), so it does not follow later changes.
 */
package com.priberix.mfandroid.db.user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.priberix.mfandroid.manager.DataStoreManager
import kotlinx.coroutines.flow.first

class UserSettingsManager(private val dataStore: DataStore<Preferences>) {

    // ==============================
    // EMAIL OPERATIONS
    // ==============================
    suspend fun getUserEmail(): String? = with(DataStoreManager) {
        // first() suspends until the flow emits once and then stops collecting; the lambda sees
        // null when no email key exists.
        dataStore.data.secureMap<String?> { it[USER_EMAIL_DATA] }.first()
    }

    suspend fun setUserEmail(value: String?) {
        with(DataStoreManager) {
            // The lambda gets the value only after secureEdit has handled it, so the form stored
            // under the key is that processed value, not the raw argument.
            dataStore.secureEdit(value) { preferences, encryptedValue ->
                preferences[USER_EMAIL_DATA] = encryptedValue
            }
        }
    }


    // ==============================
    // PASSWORD OPERATIONS
    // ==============================
    suspend fun getUserPassword(): String? = with(DataStoreManager) {
        dataStore.data.secureMap<String?> { it[USER_PASSWORD_DATA] }.first()
    }

    suspend fun setUserPassword(value: String?) {
        with(DataStoreManager) {
            dataStore.secureEdit(value) { preferences, encryptedValue ->
                preferences[USER_PASSWORD_DATA] = encryptedValue
            }
        }
    }


    // ==============================
    // UTILITY FUNCTIONS
    // ==============================
    suspend fun hasKey(key: Preferences.Key<*>) = dataStore.data.first().contains(key)

    /**
     * Tüm user settings verisini temizler
     */
    suspend fun clearUserSettings() {
        // clear() drops every key in this DataStore, including keys not defined here.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    companion object {
        /**
         * These key names are stored on disk, so renaming them leaves existing values unreachable.
         */
        private val USER_EMAIL_DATA = stringPreferencesKey("user_email")
        private val USER_PASSWORD_DATA = stringPreferencesKey("user_password")
    }

}

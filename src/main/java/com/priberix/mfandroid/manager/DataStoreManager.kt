package com.priberix.mfandroid.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.priberix.mfandroid.security.AesGcm
import com.priberix.mfandroid.security.token.TokenSerializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.tokenDataStore: DataStore<String> by dataStore("token.pb", TokenSerializer())
private val Context.userSettingsDataStore: DataStore<Preferences> by preferencesDataStore("user_settings")

/**
 * The app's two DataStores, each a single instance per file as DataStore needs, and the
 * encrypted read and write of their values.
 */
object DataStoreManager {

    fun getDataStoreToken(context: Context): DataStore<String> = context.applicationContext.tokenDataStore

    fun getDataStoreUserSettings(context: Context): DataStore<Preferences> =
        context.applicationContext.userSettingsDataStore

    /** Stores the encrypted value; a null value is stored empty, which reads back as null. */
    suspend fun DataStore<Preferences>.secureEdit(
        value: String?,
        editStore: (MutablePreferences, String) -> Unit
    ) {
        val encryptedValue = value?.let { AesGcm.encrypt(it).data } ?: ""
        edit { preferences -> editStore(preferences, encryptedValue) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> Flow<Preferences>.secureMap(fetchValue: (Preferences) -> String?): Flow<T> =
        map { preferences -> AesGcm.decrypt(fetchValue(preferences)) as T }
}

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
 * The app's DataStores: the login token (encrypted by its serializer) and the user settings,
 * whose values are kept encrypted one by one through [secureEdit] and read back by [secureMap].
 */
object DataStoreManager {

    fun getDataStoreToken(context: Context): DataStore<String> =
        context.applicationContext.tokenDataStore

    fun getDataStoreUserSettings(context: Context): DataStore<Preferences> =
        context.applicationContext.userSettingsDataStore

    /**
     * Reads the stored ciphertext with [fetch] and hands on its plain text; a missing value gives
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : String?> Flow<Preferences>.secureMap(fetch: (Preferences) -> T): Flow<T> =
        map { AesGcm.decrypt(fetch(it)) as T }

    /**
     * Encrypts [value] and lets [store] put it in the preferences; null is kept as an empty text,
     * which [secureMap] reads back as null.
     */
    suspend fun DataStore<Preferences>.secureEdit(
        value: String?,
        store: (MutablePreferences, String) -> Unit
    ) {
        val encrypted = value?.let { AesGcm.encrypt(it).data } ?: ""
        edit { store(it, encrypted) }
    }
}

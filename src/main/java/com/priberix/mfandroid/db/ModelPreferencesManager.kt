/*
 * Stores any object as Gson JSON in one private SharedPreferences file; with must run first,
 * because get and put use the lateinit preferences field, which throws if accessed before it is
 * set.
 */
package com.priberix.mfandroid.db

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.GsonBuilder

@StabilityInferred(parameters = 0)
object ModelPreferencesManager {
    private const val PREFERENCES_FILE_NAME = "APP_PREFERENCES_DB"
    lateinit var preferences: SharedPreferences

    inline operator fun  <reified T> get(key: String): T? {
        val json = preferences.getString(key, null)
        val gson = GsonBuilder().create()
        return gson.fromJson(json, T::class.java)
    }

    fun <T> put(obj: T, key: String) {
        val gson = GsonBuilder().create()
        val json = gson.toJson(obj)
        // commit writes synchronously on the calling thread, so the value is on disk when put
        // returns.
        preferences.edit().putString(key, json).commit()
    }

    fun with(application: Application) {
        preferences =
            application.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }
}

/*
 * Keeps key-value pairs in one private shared-preferences file. Each write is committed
 * synchronously, and whether it succeeded is returned to the caller. Reads go through getAll(), so
 * a value comes back as the type it was written with, and the caller's T is taken on trust.
 */
package com.obsalio;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link Storage} in the SDK's own shared preferences file. Holds strings, numbers, booleans and
 * string sets; other values are kept as their text.
 */
@Singleton
public class SharedPreferencesStorage implements Storage {

    private static final String PREFERENCES_NAME = "obsalio";

    private final SharedPreferences preferences;

    @Inject
    public SharedPreferencesStorage(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public <T> T get(String key) {
        return get(key, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        // getAll() lets any stored type be read. A wrong T is not caught here; it shows up only as
        // a ClassCastException where the caller uses the value.
        Object value = preferences.getAll().get(key);
        return value == null ? def : (T) value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Writing null removes the key, so a later get returns the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any type not listed above is stored as its toString() text. For example, a Double
            // 1.5 is stored as "1.5" and reads back as a String.
            editor.putString(key, value.toString());
        }
        // commit() writes before returning and reports success, which is the boolean the callers
        // receive.
        return editor.commit();
    }

    @Override
    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    @Override
    public boolean remove(String... keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        return editor.commit();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }
}

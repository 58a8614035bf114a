/*
 * Every method opens the same private preferences file through prefs and reads or writes a single
 * key. Writes use apply, so the in-memory value changes at once and reaches disk in the
 * background, and a read right after a write sees the new value. Each getter without a default
 * delegates to its overload.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store: one private preferences file. A value that was never written reads
 * as null, 0 or false unless the caller gives another default.
 */
public final class SharedPrefHelper {

    /**
     * Changing this name points at a different file, so every value stored before would read as
     * its default.
     */
    private static final String PREFS_NAME = "N11SharedPreferences";

    private SharedPrefHelper() {
    }

    /**
     * The file is looked up on each call. Preferences are app-wide by name, so any context of the
     * app reaches the same file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putStringToShared(Context context, String key, String value) {
        // On Android's SharedPreferences editor, putting a null string is the same as removing the
        // key.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getStringFromShared(Context context, String key) {
        return getStringFromShared(context, key, null);
    }

    public static String getStringFromShared(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putBoolToShared(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolFromShared(Context context, String key) {
        return getBoolFromShared(context, key, false);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException instead of
     * returning the default.
     */
    public static boolean getBoolFromShared(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putIntegerToShared(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getIntegerFromShared(Context context, String key) {
        return getIntegerFromShared(context, key, 0);
    }

    public static int getIntegerFromShared(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putLongToShared(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLongFromShared(Context context, String key) {
        return getLongFromShared(context, key, 0L);
    }

    public static long getLongFromShared(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    /**
     * After removal, the getters return their default and containsKey returns false.
     */
    public static void removeDataFromShared(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /**
     * This tells an unset key from one stored with the default value, for example 0 written by
     * putIntegerToShared versus a key never set.
     */
    public static boolean containsKey(Context context, String key) {
        return prefs(context).contains(key);
    }
}

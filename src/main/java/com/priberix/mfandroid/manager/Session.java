/*
 * Keeps a mutable string-keyed map of mixed values, with typed put and get helpers over one
 * HashMap. Each getter handles a missing key in its own way: false for booleans, null for strings,
 * and an exception for integers.
 */
package com.priberix.mfandroid.manager;

import java.util.HashMap;
import java.util.Map;

public class Session {

    private final Map<String, Object> parameters;

    public Session() {
        parameters = new HashMap<>();
    }

    public void putBoolean(String key, boolean isValue) {
        parameters.put(key, isValue);
    }

    public boolean getBoolean(String key) {
        if (parameters.containsKey(key)) return ((boolean) parameters.get(key));
        return false;
    }

    public void putInteger(String key, int value) {
        parameters.put(key, value);
    }

    public int getInteger(String key) {
        // The unboxing cast throws NullPointerException for a missing key or a stored null, unlike
        // getBoolean, which returns false.
        return ((int) parameters.get(key));
    }

    public void putString(String key, String value) {
        parameters.put(key, value);
    }

    public String getString(String key) {
        if (parameters.get(key) == null) return null;
        // Missing key or stored null gives null; any other value goes through String.valueOf.
        return String.valueOf(parameters.get(key));
    }

    public void put(String key, Object value) {
        parameters.put(key, value);
    }

    public void clear() {
        parameters.clear();
    }
}

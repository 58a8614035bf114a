package com.priberix.mfandroid.util.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's one shared Gson, for what it keeps as JSON text (preferences, push data, requests).
 */
public final class GsonBuilder {

    private static final Gson GSON = new Gson();

    private GsonBuilder() {
    }

    public static Gson getGsonInstance() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }

    /**
     * The value read back as the given type, for the older copy of an answer whose fields are named
     * alike.
     */
    public static <T> T sameJson(Object value, Type type) {
        return GSON.fromJson(GSON.toJson(value), type);
    }
}

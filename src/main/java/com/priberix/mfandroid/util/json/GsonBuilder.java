package com.priberix.mfandroid.util.json;

import com.google.gson.Gson;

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
}

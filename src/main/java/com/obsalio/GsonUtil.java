package com.obsalio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The SDK's JSON settings: what goes to the server leaves out the user's private fields; what is
 * stored on the device keeps everything.
 */
public final class GsonUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private GsonUtil() {
    }

    /**
     * A new instance each time: Gson decides once per type which fields it skips, and the private
     * list comes with the app config, which can change.
     */
    public static Gson gson() {
        return new GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .addSerializationExclusionStrategy(new PrivateInfoExclusionStrategy())
                .create();
    }

    public static Gson gsonForStorage() {
        return new GsonBuilder().setDateFormat(DATE_FORMAT).create();
    }
}

package com.crashlytics.android.answers;

/** Stand-in for Crashlytics Answers (the Fabric SDK is not served): the call runs and nothing is sent. */
public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
    }
}

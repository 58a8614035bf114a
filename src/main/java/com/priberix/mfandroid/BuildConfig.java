package com.priberix.mfandroid;

/** The build's settings. This project builds the development build. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    /** Lets the app be pointed at other servers, such as the stand-ins on this machine. */
    public static final boolean DevelopmentMode = true;

    private BuildConfig() {
    }
}

package com.priberix.mfandroid;

/**
 * Build flags of the development build, written by hand because the build does not generate them.
 * DevelopmentMode lets launch extras point the app at another service URL.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final boolean DevelopmentMode = true;

    private BuildConfig() {
    }
}

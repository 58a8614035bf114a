package com.google.android.gms.ads;

/** Stand-in for a native ad's media (play-services-ads is not served). */
public interface MediaContent {
}

package com.google.android.gms.ads;

/** Stand-in for a Mobile Ads request (play-services-ads is not served). */
public class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

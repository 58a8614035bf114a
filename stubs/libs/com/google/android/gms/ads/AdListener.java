package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads listener (play-services-ads is not served). */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for a native ad (play-services-ads is not served); the stand-in loader never makes one. */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract MediaContent getMediaContent();

    public abstract void destroy();
}

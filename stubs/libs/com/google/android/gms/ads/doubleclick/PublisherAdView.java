package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Ad Manager banner view (play-services-ads is not served). Ads are not served
 * here: a load ends with a no-fill error to the listener and the view stays empty.
 */
public class PublisherAdView extends FrameLayout {

    private AdListener adListener;
    private AdSize[] adSizes = new AdSize[0];

    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSizes(AdSize... sizes) {
        adSizes = sizes;
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show")));
        }
    }
}

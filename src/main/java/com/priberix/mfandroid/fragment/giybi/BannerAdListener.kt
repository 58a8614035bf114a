package com.priberix.mfandroid.fragment.giybi

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.doubleclick.PublisherAdView

/**
 * Shows the banner ad view when an ad loads and hides it when loading fails.
 */
class BannerAdListener(private val view: PublisherAdView) : AdListener() {

    /**
     * GONE rather than INVISIBLE, so a failed ad takes up no space in the layout.
     */
    override fun onAdFailedToLoad(error: LoadAdError?) {
        super.onAdFailedToLoad(error)
        view.visibility = View.GONE
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        view.visibility = View.VISIBLE
    }
}

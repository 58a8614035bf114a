/*
 * Shows one native ad in a full-width frame that starts loading as soon as it is constructed. A
 * loaded ad has its media bound into the ad view and becomes this view's own ad, while a failed
 * load hides all three ad containers. Detaching destroys that ad and marks the view released, and
 * reattaching clears the flag and loads again. The companion fields are shared by every instance,
 * so each new load overwrites them.
 */
package com.priberix.mfandroid.view.home_page_googleadx

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ViewHomeGoogleadxBinding
import com.priberix.mfandroid.extension.setVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd

class HomePageGoogleAdxView(context: Context) : FrameLayout(context) {

    private lateinit var binding: ViewHomeGoogleadxBinding
    private var ownAd: UnifiedNativeAd? = null
    /**
     * Set on detach and cleared on reattach; an ad that arrives while it is set is destroyed
     * instead of shown.
     */
    private var released = false

    companion object {
        /**
         * Shared across all instances; holds the most recently loaded ad.
         */
        var nativeAd: UnifiedNativeAd? = null

        @SuppressLint("StaticFieldLeak")
        var adLoader: AdLoader? = null
    }

    init {
        binding = ViewHomeGoogleadxBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        loadAds()
    }

    private fun loadAds() {

        adLoader = AdLoader.Builder(context, context.getString(R.string.home_google_adx_video_id))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    super.onAdFailedToLoad(loadAdError)
                    binding.sflGoogleAdx.setVisible(false)
                    binding.unifiedNativeAdViewHome.setVisible(false)
                    binding.flGoogleAdx.setVisible(false)
                }
            })
            .forUnifiedNativeAd {
                if (released) {
                    it.destroy()
                    return@forUnifiedNativeAd
                }
                // Release the previously loaded ad before keeping the new one
                ownAd?.destroy()
                ownAd = it
                nativeAd = it
                binding.flGoogleAdx.setVisible(true)
                binding.sflGoogleAdx.setVisible(false)
                binding.unifiedNativeAdViewHome.setVisible(true)
                binding.unifiedNativeAdViewHome.mediaView =
                    binding.unifiedNativeAdViewHome.findViewById(R.id.adMediaHome)
                binding.unifiedNativeAdViewHome.mediaView?.mediaContent = it.mediaContent
                binding.unifiedNativeAdViewHome.mediaView?.imageScaleType =
                    ImageView.ScaleType.CENTER_CROP
                binding.unifiedNativeAdViewHome.nativeAd = it
            }
            .build()
        adLoader?.loadAd(AdRequest.Builder().build())

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reloads only after a detach; the first attach skips this because init has already
        // started a load.
        if (released) {
            released = false
            loadAds()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        released = true
        // Clears the shared reference only when it still points to this view's ad, so an ad kept
        // by another instance is left in place.
        if (nativeAd === ownAd) nativeAd = null
        ownAd?.destroy()
        ownAd = null
        // Only the shared loader field is cleared; a load already in flight can still call back,
        // and the released flag then makes that callback destroy the ad.
        adLoader = null
    }

}

/*
 * A full-width, wrap-content row for use inside a RecyclerView that inflates its own banner layout
 * into itself. Callers pass the banners, the fake-landing flag, the optional model and a listener
 * to initialize. initialize builds a BannerAdapter from them and sets it on the
 * vpQcomLandingBanner view. startAutoSwiping and stopAutoSwiping hand that same view to
 * AutoSwiper, so both act on whatever adapter initialize last set. BannerViewListener is the
 * callback set the host supplies for banner clicks, the auto-swipe-ready signal and the
 * add-address action.
 */
package com.priberix.mfandroid.view.qcom_landing_banner_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.QcomLandingBannerRootViewBinding
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingBannerAdapterDTO
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.FakeLandingModel
import com.priberix.mfandroid.view.AutoSwiper
import unnamed.BannerAdapter

@SuppressLint("ViewConstructor")
class QcomLandingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: QcomLandingBannerRootViewBinding
    private var bannerAdapter: BannerAdapter? = null
    private var landingBannerList: List<LandingBannerAdapterDTO>? = null

    init {
        // RecyclerView.LayoutParams are set here because QcomLandingBannerViewAdapter creates this
        // view directly as its item view, without a parent layout.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and
        // needs no separate addView.
        binding = QcomLandingBannerRootViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initialize(
        landingBannerList: List<LandingBannerAdapterDTO>,
        isFakeLanding: Boolean,
        model: FakeLandingModel?,
        bannerViewListener: BannerViewListener
    ) {
        this.landingBannerList = landingBannerList
        // Each call creates a fresh adapter and replaces the old one, so rebinding drops any state
        // the previous adapter held.
        bannerAdapter = BannerAdapter(landingBannerList, isFakeLanding, model, bannerViewListener)
        binding.vpQcomLandingBanner.adapter = bannerAdapter
    }

    fun startAutoSwiping() {
        AutoSwiper.scheduleAutoSwipe(binding.vpQcomLandingBanner, 4000L)
    }

    fun stopAutoSwiping() {
        AutoSwiper.disableAutoSwipe(binding.vpQcomLandingBanner)
    }

    interface BannerViewListener {
        fun onBannerClicked(data: LandingBannerAdapterDTO)
        fun onAutoSwipeReady()
        fun onAddAddressClicked()
    }
}

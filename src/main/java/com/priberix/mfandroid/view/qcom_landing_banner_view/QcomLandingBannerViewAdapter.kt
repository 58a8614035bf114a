/*
 * Wraps a QcomLandingBannerView as the only item of a RecyclerView, so the banner section can sit
 * in a larger list. onCreateViewHolder builds the view and keeps a reference to it.
 * onBindViewHolder passes the banner list, flag, model and listener to that view through the
 * holder. startAutoSwiping and stopAutoSwiping forward to the kept view, and a flag stops repeated
 * start calls from scheduling swiping twice.
 */
package com.priberix.mfandroid.view.qcom_landing_banner_view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingBannerAdapterDTO
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.FakeLandingModel

class QcomLandingBannerViewAdapter(
    private val landingBannerDTO: List<LandingBannerAdapterDTO>,
    private val isFakeLanding: Boolean,
    private val fakeLandingModel: FakeLandingModel?,
    private val bannerViewListener: QcomLandingBannerView.BannerViewListener
) : RecyclerView.Adapter<QcomLandingBannerViewAdapter.LandingBannerViewHolder>() {

    /**
     * Null until onCreateViewHolder runs, so a startAutoSwiping call before then does nothing and
     * leaves the flag false.
     */
    private var qcomLandingBannerView: QcomLandingBannerView? = null
    private var isAutoSwipeWorking: Boolean = false

    fun startAutoSwiping() {
        if (!isAutoSwipeWorking) {
            qcomLandingBannerView?.let {
                it.startAutoSwiping()
                isAutoSwipeWorking = true
            }
        }
    }

    fun stopAutoSwiping() {
        qcomLandingBannerView?.stopAutoSwiping()
        // Reset even when no view exists, so the next startAutoSwiping call is not skipped by the
        // guard.
        isAutoSwipeWorking = false
    }

    override fun onBindViewHolder(holder: LandingBannerViewHolder, position: Int) {
        holder.bind(landingBannerDTO, isFakeLanding, fakeLandingModel, bannerViewListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingBannerViewHolder {
        qcomLandingBannerView = QcomLandingBannerView(parent.context)
        return LandingBannerViewHolder(qcomLandingBannerView!!)
    }

    // A single item hosts the whole banner pager
    override fun getItemCount(): Int {
        return 1
    }

    class LandingBannerViewHolder(
        private val view: QcomLandingBannerView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            landingBannerDTO: List<LandingBannerAdapterDTO>,
            isFakeLanding: Boolean,
            model: FakeLandingModel?,
            bannerViewListener: QcomLandingBannerView.BannerViewListener
        ) {
            view.initialize(landingBannerDTO, isFakeLanding, model, bannerViewListener)
        }
    }
}

/*
 * Builds and binds the home page special banner component for a RecyclerView list, handing the
 * ordinal of homePageSpecialBanner to BaseViewRenderer. createViewHolder wraps a new
 * HomePageSpecialBannerView. bindView calls the base bind, then passes the model's data to the
 * view together with a click callback. That callback reports each tapped banner to Firebase
 * Analytics as a SELECT_PROMOTION event.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_special_banner.HomePageSpecialBannerResponse
import com.priberix.mfandroid.view.home_page_special_banner.HomePageSpecialBannerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

@StabilityInferred(parameters = 1)
class SpecialBannerViewRenderer : BaseViewRenderer(DynamicComponentEnum.homePageSpecialBanner.ordinal) {
    class HomePageTopBannerViewHolder(topBannerView: View) : RecyclerView.ViewHolder(topBannerView)

    /**
     * Unlike the shortcuts renderer, this one casts parent.context to BaseActivity and ignores the
     * context argument; the cast throws if the RecyclerView is not hosted in a BaseActivity.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return HomePageTopBannerViewHolder(
            HomePageSpecialBannerView(
                baseActivity = parent.context as BaseActivity
            )
        )
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        val topBanner = holder.itemView as HomePageSpecialBannerView
        // Null data reaches initialize as null, while data of any other type throws
        // ClassCastException.
        val response = model.data as HomePageSpecialBannerResponse?
        topBanner.initialize(
            response = response,
            bannerClick = { banner, index ->
                FirebaseAnalytics.getInstance(holder.itemView.context).logEvent(
                    FirebaseAnalytics.Event.SELECT_PROMOTION,
                    ParametersBuilder().apply {
                        // The banner id is sent as a string, and the name is logged as homePage-
                        // followed by bannerName.
                        param(FirebaseAnalytics.Param.PROMOTION_ID, banner.id.toString())
                        param(
                            FirebaseAnalytics.Param.PROMOTION_NAME,
                            "homePage-${banner.bannerName}"
                        )
                        // The slot is the index plus one, so the banner at index 0 is logged as
                        // homeBanner_1.
                        param(
                            FirebaseAnalytics.Param.CREATIVE_SLOT,
                            "homeBanner_${index + 1}"
                        )
                    }.bundle
                )
            }
        )
    }
}

/*
 * Renders the home page carousel banner area as one row of a RecyclerView of dynamic components,
 * registered under the ordinal of homepageCarouselBannerArea. createViewHolder builds a
 * HomePageCarouselBannerView from the hosting BaseActivity. bindView later hands that view the
 * model's banner response plus a click callback, which logs each banner tap to Firebase Analytics
 * as a select_promotion event.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannersResponse
import com.priberix.mfandroid.util.athena.event.HomePageBannerClickLocationType
import com.priberix.mfandroid.view.home_page_carousel_banner.HomePageCarouselBannerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class HomeBannerViewRenderer : BaseViewRenderer(DynamicComponentEnum.homepageCarouselBannerArea.ordinal) {

    /**
     * The click callback reads the pd query parameter of the banner's deepLinkUrlV2 as
     * promotion_id, so a missing link or parameter is logged as the text null. The index is
     * zero-based, so the first banner is logged with creative_slot homeSlider_1, and
     * promotion_name is homePage- followed by the banner name.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)

        (holder.itemView as HomePageCarouselBannerView).initialize(
            model.data as HomePageCarouselBannersResponse?,
            HomePageCarouselBannerView.CarouselType.HOME_PAGE,
            bannerClick = { bannerItemDTO, index ->
                // Reports the banner click as a Firebase promotion selection
                val firebaseAnalytics = FirebaseAnalytics.getInstance(holder.itemView.context)
                val bundle = ParametersBuilder()
                val uri = bannerItemDTO.deepLinkUrlV2?.let { Uri.parse(it) }
                bundle.param("promotion_id", uri?.getQueryParameter("pd").toString())
                bundle.param("promotion_name", "homePage" + "-" + bannerItemDTO.name)
                bundle.param("creative_slot", "homeSlider_${index.plus(1)}")
                firebaseAnalytics.logEvent("select_promotion", bundle.bundle)
            }
        )
    }

    /**
     * The context must be a BaseActivity, otherwise the cast throws before any view is built.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        val view = HomePageCarouselBannerView(
            context as BaseActivity,
            HomePageBannerClickLocationType.HOMEPAGE,
            type = HomePageCarouselBannerView.CarouselType.HOME_PAGE
        )
        return HomePageCarouselBannerViewHolder(view)
    }

    class HomePageCarouselBannerViewHolder(campaignBannerView: View) :
        RecyclerView.ViewHolder(campaignBannerView)
}

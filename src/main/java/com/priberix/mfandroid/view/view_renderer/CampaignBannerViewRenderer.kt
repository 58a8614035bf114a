/*
 * Supplies the carousel banner row of a RecyclerView of dynamic components. createViewHolder needs
 * a BaseActivity context and wraps a new HomePageCarouselBannerView. bindView takes that view back
 * from the holder and feeds it the component's data.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.model.home.DynamicComponentsTypeModel
import com.priberix.mfandroid.model.home.HomePageCarouselBannersResponse
import com.priberix.mfandroid.view.home_page_carousel_banner.HomePageCarouselBannerView

/**
 * Uses the ordinal of homepageCarouselBannerArea as the view type, so the value follows the enum's
 * declaration order.
 */
class CampaignBannerViewRenderer : BaseViewRenderer(
    DynamicComponentEnum.homepageCarouselBannerArea.ordinal
) {

    class HomePageCarouselBannerViewHolder(campaignBannerView: View) :
        RecyclerView.ViewHolder(campaignBannerView)

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        return HomePageCarouselBannerViewHolder(HomePageCarouselBannerView(context as BaseActivity))
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as HomePageCarouselBannerView).apply {
            // Visibility is set on every bind, so a recycled holder that was hidden for null data
            // shows again once data arrives.
            val data = model.data as HomePageCarouselBannersResponse?
            visibility = if (data == null) View.GONE else View.VISIBLE
            if (data != null) initialize(data)
        }
    }
}

/*
 * Builds and binds the home page top banner component for a RecyclerView list, handing the ordinal
 * of homePageTopBanner to BaseViewRenderer. createViewHolder wraps a new HomePageTopBannerView.
 * bindView calls the base bind and then passes the model's data straight to that view.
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
import com.priberix.mfandroid.view.home_page_top_banner.HomePageTopBannerResponse
import com.priberix.mfandroid.view.home_page_top_banner.HomePageTopBannerView

@StabilityInferred(parameters = 1)
class TopBannerViewRenderer : BaseViewRenderer(DynamicComponentEnum.homePageTopBanner.ordinal) {

    class HomePageTopBannerViewHolder(topBannerView: View) : RecyclerView.ViewHolder(topBannerView)

    /**
     * The context argument must be a BaseActivity; a null or other context makes the cast throw.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return HomePageTopBannerViewHolder(
            HomePageTopBannerView(
                baseActivity = context as BaseActivity
            )
        )
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        val topBanner = holder.itemView as HomePageTopBannerView
        // Null data reaches initialize as null, while data of any other type throws
        // ClassCastException.
        val response = model.data as HomePageTopBannerResponse?
        topBanner.initialize(response)
    }
}

/*
 * Supplies rows for the homePageGarage11Banner component. createViewHolder builds a
 * HomePageGarage11BannerView, and bindView initializes it with the row data cast to
 * HomePageGarage11BannerResponse.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_garage_banner.HomePageGarage11BannerResponse
import com.priberix.mfandroid.view.home_page_garage_banner.HomePageGarage11BannerView

/**
 * Passes the ordinal of homePageGarage11Banner, which depends on that constant's place in
 * DynamicComponentEnum.
 */
class Garage11BannerViewRenderer :
    BaseViewRenderer(DynamicComponentEnum.homePageGarage11Banner.ordinal) {

    class HomePageGarage11BannerViewHolder(
        garage11View: View
    ) : RecyclerView.ViewHolder(garage11View)

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        /**
         * The view takes its context from parent.context rather than the context argument, and
         * that context must be a BaseActivity or the cast throws.
         */
        return HomePageGarage11BannerViewHolder(HomePageGarage11BannerView(parent.context as BaseActivity))
    }

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        super.bindView(model, holder)
        (holder.itemView as HomePageGarage11BannerView).initialize(model.data as HomePageGarage11BannerResponse?)
    }
}

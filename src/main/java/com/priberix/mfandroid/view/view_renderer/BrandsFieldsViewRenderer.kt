/*
 * Renders the home-page brand area. createViewHolder wraps a new HomePageBrandBannerView in a
 * plain holder, and bindView sets the row height through BaseViewRenderer before passing the row's
 * HomePageBrandsResponse to the view.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageBrandsResponse
import com.priberix.mfandroid.view.home_page_brand_banner.HomePageBrandBannerView

class BrandsFieldsViewRenderer : BaseViewRenderer(DynamicComponentEnum.homePageBrandArea.ordinal) {

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        // Runs first so that a recycled holder collapsed to 1 pixel gets WRAP_CONTENT back once
        // data exists.
        super.bindView(model, holder)
        val view = holder.itemView as HomePageBrandBannerView
        // Null data is passed on as null; data of another type throws ClassCastException.
        view.initialize(model.data as HomePageBrandsResponse?)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        // Throws if the context is not a BaseActivity.
        val brandsFieldsView = HomePageBrandBannerView(context as BaseActivity)
        return HomePageBrandViewHolder(brandsFieldsView)
    }

    class HomePageBrandViewHolder(brandsFieldsView: View) :
        RecyclerView.ViewHolder(brandsFieldsView)
}

/*
 * Renders the home page reels area. createViewHolder builds a HomePageReelsAreaView on the hosting
 * BaseActivity, and bindView runs the base bindView before handing the component's
 * HomePageReelsResponse to the view's initialize.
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
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsResponse
import com.priberix.mfandroid.view.home_page_reels_area.HomePageReelsAreaView

@StabilityInferred(parameters = 1)
class ReelsViewRenderer : BaseViewRenderer(
    DynamicComponentEnum.homePageReelsArea.ordinal
) {

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        // Throws if the context is null or not a BaseActivity.
        return HomePageReelsViewHolder(HomePageReelsAreaView(context = context as BaseActivity))
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        with(holder.itemView as HomePageReelsAreaView) {
            // initialize is always called, with null when the component has no data, and other
            // data types make the cast throw.
            initialize(model.data as HomePageReelsResponse?)
        }
    }

    @StabilityInferred(parameters = 1)
    class HomePageReelsViewHolder(reelsAreaView: View) :
        RecyclerView.ViewHolder(reelsAreaView)
}

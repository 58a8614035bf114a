/*
 * Shows the home page failure view as a dynamic component row registered under the ordinal of
 * homePageFailed.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_failed_view.HomePageFailedView

class HomePageFailedViewRenderer : BaseViewRenderer(DynamicComponentEnum.homePageFailed.ordinal) {

    /**
     * Unlike the other renderers here, it skips super.bindView and ignores the model, only
     * re-running initialize on the view built by createViewHolder.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        (holder.itemView as HomePageFailedView?)?.initialize()
    }

    /**
     * Throws if context is not a BaseActivity.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        val view = HomePageFailedView(context as BaseActivity)
        return HomePageFailedViewHolder(view)
    }

    class HomePageFailedViewHolder(failedView: View) :
        RecyclerView.ViewHolder(failedView)
}

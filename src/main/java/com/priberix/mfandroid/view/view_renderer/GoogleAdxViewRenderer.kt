/*
 * Supplies the Google AdX row of the dynamic-component list. Only createViewHolder is overridden
 * here, so bindView is inherited unchanged from BaseViewRenderer.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.view.home_page_googleadx.HomePageGoogleAdxView

class GoogleAdxViewRenderer : BaseViewRenderer(DynamicComponentEnum.googleadx.ordinal) {

    class HomePageAdxViewHolder(adxView: View) :
        RecyclerView.ViewHolder(adxView)

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        /**
         * Builds the view from parent.context and ignores the context argument, so no BaseActivity
         * is needed here.
         */
        return HomePageAdxViewHolder(HomePageGoogleAdxView(parent.context))
    }
}

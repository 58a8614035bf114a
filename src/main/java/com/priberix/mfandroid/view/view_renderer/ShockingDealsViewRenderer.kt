/*
 * Supplies the daily shocking-deals row of the dynamic-component list. createViewHolder builds a
 * ShockingDealsDailyView on a BaseActivity context. bindView recovers that view from the holder
 * and passes it the component's ShockingDealsResponse.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.model.home.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.shocking_deals.ShockingDealsDailyView
import com.priberix.mfandroid.view.shocking_deals.ShockingDealsResponse

/**
 * The view type is the ordinal of DailyDealShockingProductApiHandler, so reordering the enum's
 * entries changes it.
 */
class ShockingDealsViewRenderer : BaseViewRenderer(DynamicComponentEnum.DailyDealShockingProductApiHandler.ordinal) {

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        return ShockingDealsViewHolder(ShockingDealsDailyView(context as BaseActivity))
    }

    /**
     * A null or non-ShockingDealsResponse value is ignored through the as? cast, with no exception
     * and no change to visibility.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as ShockingDealsDailyView).apply {
            (model.data as? ShockingDealsResponse)?.let { response ->
                initialize(response)
            }
        }
    }

    class ShockingDealsViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}

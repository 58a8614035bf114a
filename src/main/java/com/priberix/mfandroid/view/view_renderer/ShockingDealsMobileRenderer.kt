/*
 * Supplies the mobile shocking-deals row of the dynamic-component list. createViewHolder wraps a
 * new ShockingDealsMobileView, built on a context that must be a BaseActivity. bindView casts the
 * holder's itemView back to that view and initializes it with the component's data.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.model.home.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.shocking_deals_mobile.MobileShockingDealsResponse
import com.priberix.mfandroid.view.shocking_deals_mobile.ShockingDealsMobileView

class ShockingDealsMobileRenderer : BaseViewRenderer(DynamicComponentEnum.getMobileShockingDealProduct.ordinal) {

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        return ShockingDealsMobileViewHolder(ShockingDealsMobileView(context as BaseActivity))
    }

    /**
     * The itemView cast holds only for holders made by createViewHolder above. If data is null or
     * of another type, initialize is skipped and the view keeps what it last showed.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as ShockingDealsMobileView).apply {
            (model.data as? MobileShockingDealsResponse)?.let { response ->
                initialize(response)
            }
        }
    }

    class ShockingDealsMobileViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
